/*
 * Maps a list index to the key of the item stored there.
 */
package com.jaldarix.android.view.composables.mymusic

class ItemKeyAt2(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
