package com.jaldarix.android.flow.home

// Content type lookup: touches the item at the index and reports no specific type.
public class HomeFeedItemType3(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Only the bounds check matters here; null is returned for every index.
        items.get(index);
        return null
    }
}
