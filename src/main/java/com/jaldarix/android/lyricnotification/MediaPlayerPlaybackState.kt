package com.jaldarix.android.lyricnotification

/**
 * Whether the media player being followed is playing, paused or not playing.
 */
enum class MediaPlayerPlaybackState {
    PLAYING,
    PAUSED,
    NOT_PLAYING
}
