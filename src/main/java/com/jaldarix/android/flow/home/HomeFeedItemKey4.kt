package com.jaldarix.android.flow.home

// Builds the lazy-list key from the index and the item at that index.
public class HomeFeedItemKey4(
    private val `key`: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Out-of-range p1 throws from get before the key function runs.
     */
    override fun invoke(p1: Int): Any? = `key`(p1, items.get(p1))
}
