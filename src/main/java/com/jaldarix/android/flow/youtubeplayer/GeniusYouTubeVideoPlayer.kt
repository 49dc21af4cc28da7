/*
 * Shows one YouTube video in an activity, driven by two action streams: the view model's own
 * actions and a process-wide event stream fed by the companion's pause() and stop(). Callers start
 * it through newInstance, which packs song data into intent extras and stores the song id and a
 * status listener in companion fields that every instance shares. onCreate hands the extras to the
 * view model, sets up a media session and the player view, then subscribes to both streams.
 * Picture in Picture is entered on the first resume unless TEST_MODE is true, after each new
 * intent, from the PiP button, and on back press once support is known.
 */
package com.jaldarix.android.flow.youtubeplayer

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Rational
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.databinding.ActivityGeniusVideoPlayerBinding
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.view.navigation.SongStatusListener
import com.jaldarix.android.viewmodel.getViewModelFactory
import com.hadilq.liveevent.LiveEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

/**
 * Activity that plays YouTube videos with the android-youtube-player library,
 * with Picture in Picture support.
 */
class GeniusYouTubeVideoPlayer : AppCompatActivity() {

    /**
     * Set only inside initPictureInPicture, so it stays false until the first PiP attempt, and a
     * back press before that finishes the activity normally.
     */
    private var supportPictureInPicture = false
    private lateinit var viewBinding: ActivityGeniusVideoPlayerBinding
    private lateinit var viewModel: YouTubeVideoPlayerViewModel

    // Disabled when the activity is started in test mode
    private var shouldEnterPip = false

    /**
     * The steps run in a set order: the view model must exist before the media session and player
     * listener are handed to it, and it is registered as a lifecycle observer before its metadata
     * is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGeniusVideoPlayerBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(YouTubeVideoPlayerViewModel::class.java)
        lifecycle.addObserver(viewModel)
        setContentView(viewBinding.root)
        setUI()
        viewModel.loadMetadata(intent?.extras)
        initializeMediaSession()
        shouldEnterPip = !intent.getBooleanExtra(TEST_MODE, false)
        initYouTubePlayerView()
        viewModel.observeVideoActions().observe(this) { handleVideoActions(it) }
        externalVideoActions.observe(this) { handleVideoActions(it) }
    }

    /**
     * Both action streams end here. Load also puts the song's artist and title into the header
     * text.
     */
    private fun handleVideoActions(it: VideoActions) {
        when (it) {
            is VideoActions.Load -> {
                viewBinding.youtubePlayerView.loadVideoWhenReady(lifecycle, it.reproducibleSong.videoUrl)
                viewBinding.songArtist.text = it.reproducibleSong.artistName
                viewBinding.songTitle.text = it.reproducibleSong.songTitle
            }
            is VideoActions.Play -> {
                viewBinding.youtubePlayerView.playWhenReady()
            }
            is VideoActions.Pause -> {
                viewBinding.youtubePlayerView.pauseWhenReady()
            }
            is VideoActions.Close -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before entering PiP, so later resumes, such as coming back from the
        // PiP window, do not enter it again.
        if (shouldEnterPip) {
            shouldEnterPip = false
            initPictureInPicture()
        }
        songStatusListener?.onSongOpened()
    }

    override fun onStop() {
        super.onStop()
        // After a stop, isPlayingSameSong returns false for every id until newInstance with a Song
        // sets the id again.
        currentSongId = ""
        songStatusListener?.onSongClosed()
    }

    /**
     * The activity is reused rather than recreated here, so the view model is given ON_CREATE by
     * hand to reload from the new extras. Setting the flag makes the next onResume enter PiP, even
     * in test mode.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.loadMetadata(intent.extras)
        viewModel.onStateChanged(this, Lifecycle.Event.ON_CREATE)
        shouldEnterPip = true
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        viewModel.handlePiPChange(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // Kept in the companion so other screens can read it through isInPip().
            isInPiP = true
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
        // Rotation changes the layout only outside PiP: landscape hides the surrounding container
        // and stretches the player, and portrait undoes both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !isInPictureInPictureMode) {
            enterFullScreen()
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isInPictureInPictureMode) {
            exitFullScreen()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportPictureInPicture) {
            initPictureInPicture()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * YouTubePlayerView initialization
     */
    private fun initYouTubePlayerView() {
        lifecycle.addObserver(viewBinding.youtubePlayerView)
        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .build() // disable default controls
        // With automatic initialization off, the initialize call below is what attaches the view
        // model's listener and the options without default controls.
        viewBinding.youtubePlayerView.enableAutomaticInitialization = false
        viewBinding.youtubePlayerView.initialize(
            viewModel.initializeYouTubeVideoPlayerListener(viewBinding.youtubePlayerView),
            true,
            options
        )
    }

    companion object {

        const val SONG_ID_PARAM = "SONG_ID_PARAM"
        const val VIDEO_URL_PARAM = "VIDEO_URL_PARAM"
        const val SONG_TITLE_PARAM = "SONG_TITLE_PARAM"
        const val ARTIST_NAME_PARAM = "ARTIST_NAME_PARAM"
        const val TEST_MODE = "TEST_MODE"

        /**
         * Companion fields are static, so they outlive any single activity instance and are shared
         * by all of them.
         */
        private var isInPiP = false
        private var songStatusListener: SongStatusListener? = null
        private var currentSongId = ""

        /**
         * A LiveEvent hands each posted action to observers once, so a pause or close is not
         * replayed to a newly created activity.
         */
        private val externalVideoActions = LiveEvent<VideoActions>()

        @JvmStatic
        fun isInPip() = isInPiP

        /**
         * Whether the given song is the one currently playing in the video player
         */
        @JvmStatic
        fun isPlayingSameSong(songId: String) = songId.isNotBlank() && songId == currentSongId

        /**
         * Navigate to [GeniusYouTubeVideoPlayer]
         */
        @JvmStatic
        fun newInstance(context: Context, song: Song, listener: SongStatusListener) {
            val intent = Intent(context, GeniusYouTubeVideoPlayer::class.java).apply {
                putExtra(SONG_ID_PARAM, song.id.toString())
                // A song without a video still gets an empty URL extra.
                putExtra(VIDEO_URL_PARAM, song.video?.url ?: "")
                putExtra(SONG_TITLE_PARAM, song.title)
                putExtra(ARTIST_NAME_PARAM, song.primaryArtistNames)
            }
            // The id and listener are stored before the activity starts, so onResume can report
            // onSongOpened to this listener.
            currentSongId = song.id.toString()
            songStatusListener = listener
            context.startActivity(intent)
        }

        /**
         * Navigate to [GeniusYouTubeVideoPlayer]
         */
        @JvmStatic
        fun newInstance(context: Context, videoUrl: String) {
            // This overload sets only the URL and leaves currentSongId and songStatusListener as
            // they were.
            val intent = Intent(context, GeniusYouTubeVideoPlayer::class.java).apply {
                putExtra(VIDEO_URL_PARAM, videoUrl)
            }

            context.startActivity(intent)
        }

        /**
         * Pauses the video from anywhere in the application
         */
        @JvmStatic
        fun pause() {
            // postValue lets a caller on any thread queue the action for delivery on the main
            // thread.
            externalVideoActions.postValue(VideoActions.Pause)
        }

        /**
         * Closes the video player from anywhere in the application
         */
        @JvmStatic
        fun stop() {
            externalVideoActions.postValue(VideoActions.Close)
        }

        /**
         * Media Session
         */
        private const val TAG = "MediaSessionPlayback"
        /**
         * Bitmask that allows both play and pause actions.
         */
        const val MEDIA_ACTIONS_PLAY_PAUSE = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE
    }

    private fun initializeMediaSession() {
        // The session is made active at once, and its controller is bound to this activity before
        // the view model takes over handling the session.
        val mediaSessionCompat = MediaSessionCompat(this, TAG).apply {
            isActive = true
        }
        MediaControllerCompat.setMediaController(this, mediaSessionCompat.controller)
        viewModel.handleMediaSession(mediaSessionCompat)
    }

    private fun setUI() {
        viewBinding.pipButton.setOnClickListener {
            initPictureInPicture()
        }
        viewBinding.closeButton.setOnClickListener {
            viewModel.close()
        }
    }

    /**
     * Device support is checked again on each call. The 16:9 ratio and the player's on-screen
     * bounds, used as the source hint, shape the PiP window. On devices without the feature, the
     * PiP button is hidden and the event is logged.
     */
    private fun initPictureInPicture() {
        supportPictureInPicture =
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        if (supportPictureInPicture) {
            val clipBounds = Rect()
            viewBinding.youtubePlayerView.getGlobalVisibleRect(clipBounds)
            val pipParams = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(16, 9))
                .setSourceRectHint(clipBounds)
                .build()
            enterPictureInPictureMode(pipParams)
        } else {
            hidePictureInPictureOptions()
            ErrorReporter.log("Picture in Picture (PiP) is not supported on this device.")
        }
    }

    private fun enterFullScreen() {
        // Full screen hides the surrounding container and makes the player fill its parent.
        // exitFullScreen reverses both.
        viewBinding.playerContainer.visibility = View.GONE
        viewBinding.youtubePlayerView.matchParent()
    }

    private fun exitFullScreen() {
        viewBinding.playerContainer.visibility = View.VISIBLE
        viewBinding.youtubePlayerView.wrapContent()
    }

    private fun hidePictureInPictureOptions() {
        viewBinding.pipButton.visibility = View.GONE
    }
}
