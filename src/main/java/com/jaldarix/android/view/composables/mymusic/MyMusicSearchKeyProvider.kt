/*
 * Turns a per-item key function into an index-based one; index must lie within items.
 */
package com.jaldarix.android.view.composables.mymusic

class MyMusicSearchKeyProvider(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
