/*
 * Hosts an activity that plays one YouTube video named in its launching intent and reports
 * playback events to analytics. The static newInstance methods put the song id, URL, title and
 * artist into an intent. onCreate and onNewIntent read these extras through loadMetadata, then
 * startVideo hands the video to the embedded player once it is ready, and the listener starts
 * playback when the video is cued. Picture-in-picture is requested from the PiP button, from back
 * presses and on every create or new intent. Companion flags let other code ask for a pause or
 * stop, which the listener applies on its next progress callback.
 */
package com.jaldarix.android.media

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ActivityGeniusVideoPlayerBinding
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.YoutubeUtil
import com.jaldarix.android.view.typeface.FontCache
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils
import com.safedk.android.utils.Logger

/**
 * Per-screen values live in fields, while PiP status and pending pause or stop requests live in
 * the companion and are shared by every instance.
 */
class GeniusYouTubeVideoPlayer : AppCompatActivity() {

    private lateinit var analytics: Analytics
    private lateinit var viewBinding: ActivityGeniusVideoPlayerBinding
    /**
     * Times video loading: started in startVideo and stopped when the video is cued or the
     * activity is destroyed.
     */
    private lateinit var trace: Trace
    /**
     * Stays empty until loadMetadata finds the extra. A later intent without the key keeps the
     * earlier value, so the URL-only newInstance leaves a previous songId in place on a reused
     * activity.
     */
    private var videoURL = ""
    private var songId = ""
    /**
     * Set by the feature check in initPictureInPicture, which onCreate runs before any back press
     * can reach onBackPressed.
     */
    private var supportPictureInPicture = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityGeniusVideoPlayerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        analytics = Analytics.getInstance()

        // Created here but not started until startVideo, so each load, including one from
        // onNewIntent, starts the same trace object.
        trace = FirebasePerformance.getInstance().newTrace("GeniusYouTubeVideoPlayer_LoadingVideo")

        setUI()
        loadMetadata(intent?.extras)
        // Registered before startVideo so the listener is already attached when the player reports
        // the cued state.
        initYouTubePlayerView(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                when (state) {
                    // When the video is only cued instead of loaded, playback is started here, and
                    // loading is counted as finished.
                    PlayerConstants.PlayerState.VIDEO_CUED -> {
                        trace.stop()
                        youTubePlayer.play()
                    }
                    PlayerConstants.PlayerState.ENDED -> analytics.reportSongFinished(songId)
                    PlayerConstants.PlayerState.PLAYING -> analytics.reportVideoPlay(songId)
                    PlayerConstants.PlayerState.PAUSED -> analytics.reportVideoPause(songId)
                    else -> {
                        // Nothing to do
                    }
                }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                analytics.reportMediaPlayerSongError(songId)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)

                // Apply pending pause or stop requests made through the companion
                if (shouldPause) {
                    youTubePlayer.pause()
                    shouldPause = false
                } else if (shouldStop) {
                    youTubePlayer.pause()
                    shouldStop = false
                    close()
                }
            }
        })

        // Runs after loadMetadata so videoURL is filled in. The PiP request that follows means a
        // supporting device opens the player straight into PiP.
        startVideo()
        initPictureInPicture()
        analytics.reportPlayerShown(songId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads the extras into this same instance, then restarts the trace, the video and the
        // PiP request. The listener and lifecycle observer from onCreate are reused.
        loadMetadata(intent?.extras)
        startVideo()
        initPictureInPicture()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // The shared flag lets isInPip answer for callers that hold no reference to the activity.
        if (isInPictureInPictureMode) {
            isInPiP = true

            // Hide title bar if app is running in PiP mode
            viewBinding.pipButton.visibility = View.GONE
            viewBinding.closeButton.visibility = View.GONE
            viewBinding.playerContainer.visibility = View.GONE
        } else {
            isInPiP = false
            viewBinding.pipButton.visibility = View.VISIBLE
            viewBinding.closeButton.visibility = View.VISIBLE
            viewBinding.playerContainer.visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rotating to landscape outside PiP hides the container and makes the player full screen,
        // and portrait reverses this. Any other orientation, or any change while in PiP, does
        // nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !isInPictureInPictureMode) {
            enterFullScreen()
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isInPictureInPictureMode) {
            exitFullScreen()
        }
    }

    override fun onBackPressed() {
        // With PiP available, back shrinks the player into PiP instead of finishing, so playback
        // keeps going.
        if (supportPictureInPicture) {
            initPictureInPicture()
        } else {
            // In case PiP is not supported the back button closes the player
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        trace.stop()
        super.onDestroy()
    }

    private fun initYouTubePlayerView(youTubePlayerListener: YouTubePlayerListener) {
        // Observing the lifecycle lets the player view follow the activity. This and the listener
        // registration happen once, in onCreate, not on each new intent.
        lifecycle.addObserver(viewBinding.youtubePlayerView)
        viewBinding.youtubePlayerView.addYouTubePlayerListener(youTubePlayerListener)
    }

    /**
     * Load video metadata from the bundle received from the intent
     */
    private fun loadMetadata(bundle: Bundle?) {
        bundle?.let {
            // A null bundle or a missing key leaves the current field or text unchanged.
            it.getString(VIDEO_URL_PARAM)?.let { videoUrl -> videoURL = videoUrl }
            it.getString(SONG_ID_PARAM)?.let { songIdValue -> songId = songIdValue }

            it.getString(SONG_TITLE_PARAM)?.let { songTitle -> setSongName(songTitle) }
            it.getString(ARTIST_NAME_PARAM)?.let { artistName -> setArtist(artistName) }
        }
    }

    private fun setUI() {
        viewBinding.pipButton.setOnClickListener { initPictureInPicture() }
        viewBinding.closeButton.setOnClickListener { close() }
    }

    private fun setSongName(songTitle: String) {
        viewBinding.songTitle.text = songTitle
        // The typeface is looked up in FontCache by a name read from string resources.
        viewBinding.songTitle.typeface = FontCache.getTypeface(getString(R.string.programme))
    }

    private fun setArtist(artistName: String) {
        viewBinding.songArtist.text = artistName
        viewBinding.songArtist.typeface = FontCache.getTypeface(getString(R.string.programme))
    }

    private fun startVideo() {
        trace.start()

        // The callback runs once the player is ready and reads videoURL at that moment, not when
        // startVideo was called.
        viewBinding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                val videoId = YoutubeUtil.getVideoId(videoURL)
                // If YoutubeUtil finds no id, the player gets an empty string instead of null.
                // Playback starts at 0 seconds, and the helper chooses between loading and cueing
                // based on the lifecycle.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, videoId ?: "", 0f)
            }
        })
    }

    private fun initPictureInPicture() {
        supportPictureInPicture = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

        if (supportPictureInPicture) {
            // On API 26 and later the window gets a fixed 16:9 ratio. Older versions use the call
            // that takes no arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
            } else {
                enterPictureInPictureMode()
            }
        } else {
            // Without PiP the button is hidden and the device limitation is logged. Each later
            // call repeats both steps.
            hidePictureInPictureOptions()
            ErrorReporter.log("Picture in Picture (PiP) is not supported on this device.")
        }
    }

    private fun enterFullScreen() {
        viewBinding.playerContainer.visibility = View.GONE
        viewBinding.youtubePlayerView.enterFullScreen()
    }

    private fun exitFullScreen() {
        viewBinding.playerContainer.visibility = View.VISIBLE
        viewBinding.youtubePlayerView.exitFullScreen()
    }

    private fun close() {
        // Reports the player as hidden before finishing. Both the close button and a stop request
        // go through here.
        analytics.reportPlayerHidden(songId)
        finish()
    }

    private fun hidePictureInPictureOptions() {
        viewBinding.pipButton.visibility = View.GONE
    }

    companion object {

        /**
         * Set only in onPictureInPictureModeChanged, and static, so the value outlives any single
         * activity instance.
         */
        private var isInPiP = false

        private const val SONG_ID_PARAM = "SONG_ID_PARAM"
        private const val VIDEO_URL_PARAM = "VIDEO_URL_PARAM"
        private const val SONG_TITLE_PARAM = "SONG_TITLE_PARAM"
        private const val ARTIST_NAME_PARAM = "ARTIST_NAME_PARAM"

        /**
         * Read and cleared only in onCurrentSecond, so a request takes effect only while a player
         * is reporting progress. A request made while nothing plays stays pending.
         */
        private var shouldPause = false
        private var shouldStop = false

        /**
         * The song id is sent as text with the URL, title and artist, under the same keys
         * loadMetadata reads.
         */
        @JvmStatic
        fun newInstance(context: Context, song: Song) {
            val intent = Intent(context, GeniusYouTubeVideoPlayer::class.java)
            intent.putExtra(SONG_ID_PARAM, song.id.toString())
            intent.putExtra(VIDEO_URL_PARAM, song.video.url)
            intent.putExtra(SONG_TITLE_PARAM, song.title)
            intent.putExtra(ARTIST_NAME_PARAM, song.primaryArtist.name)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        /**
         * Sends only the URL, so the title, artist and song id keep their layout defaults or
         * earlier values.
         */
        @JvmStatic
        fun newInstance(context: Context, videoUrl: String) {
            val intent = Intent(context, GeniusYouTubeVideoPlayer::class.java)
            intent.putExtra(VIDEO_URL_PARAM, videoUrl)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        @JvmStatic
        fun pause() {
            shouldPause = true
        }

        @JvmStatic
        fun stop() {
            shouldStop = true
        }

        /**
         * Returns true if the PiP is active, false otherwise
         */
        @JvmStatic
        fun isInPip(): Boolean {
            return isInPiP
        }

        /**
         * Writes a debug log entry, then starts the activity. A null intent returns early and
         * nothing starts.
         */
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
