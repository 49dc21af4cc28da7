/*
 * Maps a list index to contentType(items[index]); an out-of-range index throws.
 */
package com.jaldarix.android.view.composables.mymusic

class ItemContentTypeLookupSecond(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
