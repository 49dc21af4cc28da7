package com.jaldarix.android.flow.home

// Content type lookup: touches the item at the index and reports no specific type.
public class HomeFeedItemType3(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // Only the bounds check matters here; null is returned for every index.
        items.get(p1);
        return null
    }
}
