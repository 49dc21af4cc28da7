package com.jaldarix.android.view.composables.mymusic

class ItemContentTypeAt<T : Any>(
    private val contentType: (T) -> Any?, // Item is not optional
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Index must lie within items, and the type may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
