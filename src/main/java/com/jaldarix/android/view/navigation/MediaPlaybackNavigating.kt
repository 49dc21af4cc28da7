package com.jaldarix.android.view.navigation

/**
 * What the media player and content pages ask of their host: play a song, take the current video
 * to fullscreen from where it stands, close the player, start music recognition.
 */
interface MediaPlaybackNavigating : MusicRecognitionListener {
    fun playSong(songId: Long)
    fun playYoutubeFullscreen(videoUrl: String?, progress: Int)
    fun close()
}
