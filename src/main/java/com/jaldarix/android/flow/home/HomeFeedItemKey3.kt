package com.jaldarix.android.flow.home

// Builds the lazy-list key from the index and the item at that index.
public class HomeFeedItemKey3(
    private val `key`: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The key function sees the element at index, so index must be in range.
     */
    override fun invoke(index: Int): Any? = `key`(index, items.get(index))
}
