package com.jaldarix.android.flow.home

// Content type lookup: touches the item at the index and reports no specific type.
public class HomeFeedItemType1(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read is kept so an out-of-range index still throws; the value is discarded.
        items.get(index);
        return null
    }
}
