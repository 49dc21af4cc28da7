/*
 * A key function whose result is null for any input.
 */
package com.jaldarix.android.view.composables.mymusic

object MyMusicSearchDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
