package com.jaldarix.android.flow.home

// Content type lookup: touches the item at the index and reports no specific type.
public class HomeFeedItemType4(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every valid index yields null, so all rows report the same type.
        items.get(index);
        return null
    }
}
