/*
 * Turns an item-based content-type function into an index-based one by looking up items[index].
 */
package com.jaldarix.android.comments.ui

class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
