/*
 * A function that ignores its argument and always returns null.
 */
package com.jaldarix.android.view.composables.mymusic

object MyMusicSearchDefaultArtistContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
