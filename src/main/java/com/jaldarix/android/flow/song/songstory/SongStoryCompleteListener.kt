/*
 * Callback through which the host receives the API path of the next song story.
 */
package com.jaldarix.android.flow.song.songstory

interface SongStoryCompleteListener {
    fun onSongStoryComplete(nextAPIPath: String)
}
