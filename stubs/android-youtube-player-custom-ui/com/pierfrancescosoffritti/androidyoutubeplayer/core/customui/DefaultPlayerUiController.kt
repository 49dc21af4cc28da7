/*
 * Stand-in for the android-youtube-player custom-ui module (not served by Maven Central): not the real
 * library. Only the members this app calls. It gives a plain, empty overlay view and keeps which
 * controls were asked to be shown; it draws no controls.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui

import android.view.View
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class DefaultPlayerUiController(youTubePlayerView: YouTubePlayerView, val youTubePlayer: YouTubePlayer) {

    val rootView: View = FrameLayout(youTubePlayerView.context)

    private val shownControls = mutableSetOf<String>()

    fun isShown(control: String) = control in shownControls

    private fun show(control: String, show: Boolean) = apply {
        if (show) shownControls.add(control) else shownControls.remove(control)
    }

    fun showMenuButton(show: Boolean) = show("menu", show)
    fun showBufferingProgress(show: Boolean) = show("bufferingProgress", show)
    fun showYouTubeButton(show: Boolean) = show("youTubeButton", show)
    fun showVideoTitle(show: Boolean) = show("videoTitle", show)
    fun showSeekBar(show: Boolean) = show("seekBar", show)
    fun showCurrentTime(show: Boolean) = show("currentTime", show)
    fun showDuration(show: Boolean) = show("duration", show)
    fun showFullscreenButton(show: Boolean) = show("fullscreenButton", show)
    fun showPlayPauseButton(show: Boolean) = show("playPauseButton", show)
}
