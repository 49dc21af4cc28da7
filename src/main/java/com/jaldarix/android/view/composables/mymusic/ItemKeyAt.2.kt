package com.jaldarix.android.view.composables.mymusic

class ItemKeyAt<T : Any>(
    private val key: (T) -> Any, // Item is not optional
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
