package com.jaldarix.android.view.navigation

/**
 * Told when a song's video player opens and closes, so the song page can hide and show its play
 * button.
 */
interface SongStatusListener {
    fun onSongOpened()
    fun onSongClosed()
}
