/*
 * Turns a per-item content-type function into a per-index one by reading items[index] first.
 */
package com.jaldarix.android.view.composables.mymusic

class MyMusicSearchContentTypeProvider(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
