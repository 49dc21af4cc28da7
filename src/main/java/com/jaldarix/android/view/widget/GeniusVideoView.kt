/*
 * Wraps a Brightcove ExoPlayer view in a FrameLayout and pairs it with a Google IMA ad component
 * that shares the player's event emitter and has ad rules turned on. Both constructors call init,
 * which fills the nullable backing fields that the non-null getters read. destroy clears those
 * fields, so any getter or public method used afterwards throws. setVideo attaches the media
 * controls and then queues and starts the video.
 */
package com.jaldarix.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.jaldarix.android.R

class GeniusVideoView : FrameLayout {

    private var isDestroyed: Boolean = false

    private var _brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    private var _eventEmitter: EventEmitter? = null
    private var _imaComponent: GoogleIMAComponent? = null
    private var _progressBar: ProgressBar? = null

    /**
     * Throws NullPointerException when read after destroy, or if the inflated layout lacks the
     * expected view id.
     */
    private val brightcoveVideoView: BrightcoveExoPlayerVideoView
        get() = _brightcoveVideoView!!

    val eventEmitter: EventEmitter
        get() = _eventEmitter!!

    val imaComponent: GoogleIMAComponent
        get() = _imaComponent!!

    private val progressBar: ProgressBar
        get() = _progressBar!!

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Listeners are detached before playback stops and the player is cleared; a second call throws
     * because the fields are already null.
     */
    fun destroy() {
        isDestroyed = true

        eventEmitter.off()
        _eventEmitter = null
        imaComponent.removeListeners()
        _imaComponent = null

        brightcoveVideoView.stopPlayback()
        brightcoveVideoView.clear()
        _brightcoveVideoView = null

        _progressBar = null
    }

    fun setVideo(video: Video) {
        try {
            brightcoveVideoView.setMediaController(BrightcoveMediaController(brightcoveVideoView,
                    R.layout.video_player_controls))
            startVideo(video)
        } catch (ex: Exception) {
            // Any exception, including one from a getter after destroy, is swallowed and the video
            // is silently not shown.
            return
        }
    }

    private fun init() {
        View.inflate(context, R.layout.video_player, this)

        _brightcoveVideoView = findViewById(R.id.brightcove_video_view)
        _eventEmitter = brightcoveVideoView.eventEmitter
        _progressBar = findViewById(R.id.loading_indicator)

        // Built from the same emitter the player uses, so ad and content events travel through one
        // channel.
        _imaComponent = GoogleIMAComponent.Builder(brightcoveVideoView,
                eventEmitter)
                .setUseAdRules(true)
                .build()
    }

    private fun startVideo(video: Video) {
        if (!isDestroyed) {
            brightcoveVideoView.add(video)
            resumeVideo()
        }
    }

    fun pauseVideo() {
        // videoAdPlayer can be null, so the ad pause is skipped then; content is paused either
        // way.
        val videoAdPlayer = imaComponent.videoAdPlayer
        if (videoAdPlayer != null) {
            videoAdPlayer.pauseAd(videoAdPlayer.currentAdMediaInfo)
        }
        brightcoveVideoView.pause()
    }

    fun resumeVideo() {
        brightcoveVideoView.start()
    }

    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progressBar.visibility = View.GONE
    }

}
