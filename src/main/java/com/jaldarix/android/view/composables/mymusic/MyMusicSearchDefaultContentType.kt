/*
 * Ignores its argument and returns null for every item.
 */
package com.jaldarix.android.view.composables.mymusic

object MyMusicSearchDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
