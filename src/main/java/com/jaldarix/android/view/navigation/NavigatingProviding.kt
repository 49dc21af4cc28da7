/*
 * Declares getters for the login, link, music recognition and song lookup listeners, so one
 * implementer supplies all four navigation callbacks.
 */
package com.jaldarix.android.view.navigation

import com.jaldarix.android.LoginListener
import com.jaldarix.android.flow.song.SongLookupFragment

internal interface NavigatingProviding {
    fun getLoginListener(): LoginListener
    fun getLinkNavigator(): LinkNavigating
    fun getMusicRecognitionListener(): MusicRecognitionListener
    fun getSongLookupListener(): SongLookupFragment.OnSongLookupListener
}
