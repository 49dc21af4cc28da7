package com.jaldarix.android.flow.home

// Content type lookup: touches the item at the index and reports no specific type.
public class HomeFeedItemType2(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The unused read still fails fast on an index outside items.
        items.get(index);
        return null
    }
}
