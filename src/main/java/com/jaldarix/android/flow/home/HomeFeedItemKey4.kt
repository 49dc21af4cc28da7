package com.jaldarix.android.flow.home

// Builds the lazy-list key from the index and the item at that index.
public class HomeFeedItemKey4(
    private val `key`: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Out-of-range index throws from get before the key function runs.
     */
    override fun invoke(index: Int): Any? = `key`(index, items.get(index))
}
