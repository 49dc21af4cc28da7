/*
 * Commands sent to the video player view: load a song, pause, play or close.
 */
package com.jaldarix.android.flow.youtubeplayer

sealed class VideoActions {
    class Load(val reproducibleSong: ReproducibleSong): VideoActions()
    object Pause: VideoActions()
    object Play: VideoActions()
    object Close: VideoActions()
}
