package com.jaldarix.android.flow.home

// Builds the lazy-list key from the index and the item at that index.
public class HomeFeedItemKey1(
    private val `key`: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must be inside items, or get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = `key`(index, items.get(index))
}
