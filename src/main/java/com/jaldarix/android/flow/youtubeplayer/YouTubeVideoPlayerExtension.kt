/*
 * Extension functions that delay a command to a YouTubePlayerView until its player is ready, then
 * load a video, play it or pause it.
 */
package com.jaldarix.android.flow.youtubeplayer

import androidx.lifecycle.Lifecycle
import com.jaldarix.android.util.YoutubeUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

fun YouTubePlayerView.loadVideoWhenReady(lifecycle: Lifecycle,
                                         videoUrl: String,
                                         startTimeSeconds: Long = 0) {
    getYouTubePlayerWhenReady(
        object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // An explicit start time above zero wins over the one read from the URL. With
                // startTimeSeconds 0 and a URL yielding 30, the video starts at 30; with
                // startTimeSeconds 45, it starts at 45.
                val startSeconds = YoutubeUtil.getVideoInitTime(videoUrl)
                    .let { if (startTimeSeconds > 0) startTimeSeconds else it }
                // A URL with no recognisable id falls back to an empty id.
                val videoId = YoutubeUtil.getVideoId(videoUrl) ?: ""
                // The lifecycle state decides whether the video is loaded or only cued.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    videoId,
                    startSeconds.toFloat()
                )
            }
        }
    )
}

fun YouTubePlayerView.playWhenReady() {
    getYouTubePlayerWhenReady(
        object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
            }
        }
    )
}

fun YouTubePlayerView.pauseWhenReady() {
    getYouTubePlayerWhenReady(
        object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.pause()
            }
        }
    )
}
