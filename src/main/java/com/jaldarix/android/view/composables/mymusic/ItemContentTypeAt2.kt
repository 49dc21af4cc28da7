/*
 * Turns an item-based content-type function into one that takes a list index.
 */
package com.jaldarix.android.view.composables.mymusic

class ItemContentTypeAt2(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
