package com.jaldarix.android.flow.home

// Builds the lazy-list key from the index and the item at that index.
public class HomeFeedItemKey2(
    private val `key`: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items makes get throw IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = `key`(index, items.get(index))
}
