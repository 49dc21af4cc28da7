package ai.brireno.medialabads2.video.internal

import android.view.View

/**
 * The video player that plays the ad media, as VideoAdsPlayer drives it.
 */
internal interface PlayerDelegate {
    val currentPosition: Long
    val duration: Long
    val playerView: View
    /** From 0 to 100. */
    val volume: Int

    fun mute()
    fun pause()
    fun play()
    fun prepareContent(content: Content)
    fun release()
    fun stop()
    fun unmute()
}

/**
 * Told of the player's state changes.
 */
internal interface PlayerDelegateStateListener {
    fun onPlay()
    fun onPause()
    fun onResume()
    fun onBuffering()
    fun onLoaded()
    fun onEnded()
    fun onError()
}

/**
 * A media item to play.
 */
internal data class Content(val url: String)
