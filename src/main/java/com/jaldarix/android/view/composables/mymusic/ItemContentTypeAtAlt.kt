/*
 * Turns a per-item content-type function into one that takes an index into items.
 */
package com.jaldarix.android.view.composables.mymusic

internal class ItemContentTypeAtAlt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
