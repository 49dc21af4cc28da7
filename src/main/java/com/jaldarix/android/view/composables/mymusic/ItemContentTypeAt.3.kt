package com.jaldarix.android.view.composables.mymusic

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Maps an index to the content type of that item; index must be in range.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
