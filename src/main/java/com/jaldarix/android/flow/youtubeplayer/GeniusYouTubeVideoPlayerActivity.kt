/*
 * Hosts an embedded YouTube player screen for one video, usually a song's. Static newInstance
 * helpers pack the video and song fields into intent extras, and the song variant also records the
 * song id and a status listener in companion state. onCreate inflates the layout, pads the root
 * for system bars, sets up the back handler and media session, hands the extras to the view model
 * and initializes the player view. Both the view model's action stream and a companion LiveEvent
 * feed handleVideoActions, which loads, plays, pauses or finishes. Picture-in-picture is attempted
 * on the first resume and after new intents, on back press, or from a button.
 */
package com.jaldarix.android.flow.youtubeplayer

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Rational
import android.view.InflateException
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.databinding.ActivityGeniusVideoPlayerBinding
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.navigation.SongStatusListener
import com.jaldarix.android.viewmodel.getViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.hadilq.liveevent.LiveEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class GeniusYouTubeVideoPlayerActivity : AppCompatActivity() {

    companion object {
        const val SONG_ID_PARAM = "SONG_ID_PARAM"
        const val ARTIST_NAME_PARAM = "ARTIST_NAME_PARAM"
        const val SONG_TITLE_PARAM = "SONG_TITLE_PARAM"
        const val VIDEO_URL_PARAM = "VIDEO_URL_PARAM"
        const val VIDEO_START_PARAM = "VIDEO_START_PARAM"
        const val TEST_MODE = "TEST_MODE"
        const val MEDIA_ACTIONS_PLAY_PAUSE = 6L
        private const val TAG = "MediaSessionPlayback"
        /**
         * Kept in the companion so callers can query it through isInPip without an activity
         * reference; only onPictureInPictureModeChanged writes it.
         */
        private var isInPiP: Boolean = false
        /**
         * Held statically from the song variant of newInstance, so it outlives the activity
         * instance. The video-URL variant does not replace it, so an earlier listener keeps
         * receiving onSongOpened and onSongClosed.
         */
        @SuppressLint("StaticFieldLeak")
        private var songStatusListener: SongStatusListener? = null
        /**
         * Set before startActivity so isPlayingSameSong answers true at once. Every onStop clears
         * it, and the video-URL variant of newInstance leaves it unchanged.
         */
        private var currentSongId: String = ""
        /**
         * Lets the static pause and stop reach whichever instance is currently observing.
         * postValue makes these calls usable from any thread, with delivery on the main thread.
         */
        private var externalVideoActions = LiveEvent<VideoActions>()

        @JvmStatic
        fun newInstance(context: Context, song: Song, listener: SongStatusListener) {
            // A song without a video still gets both extras, as an empty URL and a start of 0L, so
            // loadMetadata always finds them.
            val intent = Intent(context, GeniusYouTubeVideoPlayerActivity::class.java).apply {
                putExtra(SONG_ID_PARAM, song.id.toString())
                putExtra(VIDEO_URL_PARAM, song.video?.url ?: "")
                putExtra(VIDEO_START_PARAM, song.video?.start ?: 0L)
                putExtra(SONG_TITLE_PARAM, song.title)
                putExtra(ARTIST_NAME_PARAM, song.primaryArtistNames)
            }

            currentSongId = song.id.toString()
            songStatusListener = listener
            context.startActivity(intent)
        }

        @JvmStatic
        fun newInstance(context: Context, videoUrl: String) {
            // Only the URL extra is set, so loadMetadata receives no song id, title, artist or
            // start time.
            val intent = Intent(context, GeniusYouTubeVideoPlayerActivity::class.java).apply {
                putExtra(VIDEO_URL_PARAM, videoUrl)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun pause() {
            externalVideoActions.postValue(VideoActions.Pause)
        }

        @JvmStatic
        fun stop() {
            externalVideoActions.postValue(VideoActions.Close)
        }

        @JvmStatic
        fun isInPip() = isInPiP

        /**
         * Checks whether the provided [songId] matches the song currently being played
         * in this activity.
         *
         * @param songId The ID of the song to check.
         * @return `true` if the given [songId] is not blank and matches the current one; `false` otherwise.
         */
        @JvmStatic
        fun isPlayingSameSong(songId: String) = songId.isNotBlank() && songId == currentSongId
    }
    
    private lateinit var viewBinding: ActivityGeniusVideoPlayerBinding
    private lateinit var viewModel: YouTubeVideoPlayerViewModel
    /**
     * One-shot flag that onResume consumes. onCreate sets it false in test mode, and onNewIntent
     * sets it true again.
     */
    private var shouldEnterPip = false
    /**
     * Stays false until initPictureInPicture has run the feature check, so a back press before
     * then finishes the activity. It is also reset to false after a failed PiP entry.
     */
    private var supportPictureInPicture = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter PiP or finish the activity when the back button is pressed
        setupBackPressedCallback()
        
        // Draws edge to edge; the listener below then pads the content root so the UI does not sit
        // under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // In landscape, the side padding also covers display cutouts and navigation bars, which
        // may sit at the sides. In portrait, system-bar insets are used on every edge. Returning
        // CONSUMED keeps the children from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, windowInsets ->
            val navBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply insets to navigation bars and status bar sides
            view.updatePadding(
                left = if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) navBarsInsets.left else statusBarInsets.left,
                top = statusBarInsets.top,
                right = if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) navBarsInsets.right else statusBarInsets.right,
                bottom = statusBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // On failure, the early return leaves viewBinding and viewModel unset and skips all setup
        // below, including the flag that would trigger PiP on resume.
        viewBinding = try {
            ActivityGeniusVideoPlayerBinding.inflate(layoutInflater)
        } catch (e: InflateException) {
            // Typically caused by a broken or missing WebView implementation on the device.
            ErrorReporter.report(e, "Failed to inflate video player layout (likely missing WebView)")

            // Gracefully exit the activity with a message to prevent uncontrolled crashes.
            showUnavailableMessageAndFinish()
            return
        }

        // Registered as a lifecycle observer so the view model receives lifecycle events.
        // onNewIntent replays ON_CREATE to it by hand.
        viewModel = ViewModelProvider(this, getViewModelFactory())[YouTubeVideoPlayerViewModel::class.java]
        lifecycle.addObserver(viewModel)

        setContentView(viewBinding.root)

        setUI()
        // intent?.extras may be null. The extras are passed on before the player view is
        // initialized with the view model's listener.
        viewModel.loadMetadata(intent?.extras)
        initializeMediaSession()
        // A TEST_MODE extra of true suppresses the automatic PiP attempt on the first resume.
        shouldEnterPip = !intent.getBooleanExtra(TEST_MODE, false)

        initYouTubePlayerView()

        // Observe the VideoActions exposed via LiveData and handle each action accordingly.
        viewModel.observeVideoActions().observe(this) { handleVideoActions(it) }

        // Observe the static injected VideoActions LiveEvent.
        externalVideoActions.observe(this) { handleVideoActions(it) }

    }

    /**
     * Both action sources end here. Load also writes the artist and title into the header views.
     * Close finishes the activity, which leads to onStop clearing currentSongId and notifying the
     * listener.
     */
    private fun handleVideoActions(action: VideoActions) {
        when (action) {
            is VideoActions.Load -> {
                viewBinding.youtubePlayerView.loadVideoWhenReady(lifecycle,
                    action.reproducibleSong.videoUrl, action.reproducibleSong.startTimeSeconds)
                viewBinding.songArtist.text = action.reproducibleSong.artistName
                viewBinding.songTitle.text = action.reproducibleSong.songTitle
            }

            is VideoActions.Play -> viewBinding.youtubePlayerView.playWhenReady()

            is VideoActions.Pause -> viewBinding.youtubePlayerView.pauseWhenReady()

            is VideoActions.Close -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so PiP is tried once per creation or new intent. Returning
        // from PiP to full screen triggers another onResume but does not re-enter PiP.
        if (shouldEnterPip) {
            shouldEnterPip = false
            initPictureInPicture()
        }
        // Fires on every resume, so the listener can be told more than once for the same song.
        songStatusListener?.onSongOpened()
    }

    override fun onStop() {
        super.onStop()
        // An activity in PiP is paused, not stopped, so the song id survives while the PiP window
        // is shown. Closing the window stops the activity and clears it.
        currentSongId = ""
        songStatusListener?.onSongClosed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Update the extras
        viewModel.loadMetadata(intent.extras)
        // Notify the view model as if the activity was created again
        viewModel.onStateChanged(this, Lifecycle.Event.ON_CREATE)
        // Re-arms the one-shot flag so the next onResume tries PiP for the newly loaded video.
        shouldEnterPip = true
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The view model is told of the change before the controls are toggled.
        viewModel.handlePiPChange(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            isInPiP = true
            // Hide PiP button and any other non essential UI elements.
            viewBinding.pipButton.visibility = GONE
            viewBinding.closeButton.visibility = GONE
            // Hiding the container and buttons leaves only the player in the small PiP window.
            viewBinding.playerContainer.visibility = GONE

        } else {
            isInPiP = false
            // Show PiP button and any other UI elements that were previously hidden.
            viewBinding.pipButton.visibility = VISIBLE
            viewBinding.closeButton.visibility = VISIBLE
            viewBinding.playerContainer.visibility = VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both branches are skipped while in PiP, so the visibility set for PiP is not
        // overwritten. For example, a portrait configuration in PiP would otherwise make the close
        // button and container visible again.
        if(newConfig.orientation == ORIENTATION_LANDSCAPE && !isInPictureInPictureMode) {
            // When setting full screen we should always handle landscape orientation.
            enterFullScreen()
        }

        if(newConfig.orientation == ORIENTATION_PORTRAIT && !isInPictureInPictureMode) {
            // When exiting full screen we should always handle portrait orientation.
            exitFullScreen()
        }
    }

    /**
     * PiP is offered only after the feature check has passed and while the app-ops permission
     * holds. Otherwise back simply finishes, even after an earlier attempt that was denied.
     */
    private fun setupBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportPictureInPicture && isPipPermissionGranted()) {
                    initPictureInPicture()
                } else {
                    finish()
                }
            }
        })
    }

    private fun initYouTubePlayerView() {
        // Lets the player view follow the activity lifecycle.
        lifecycle.addObserver(viewBinding.youtubePlayerView)

        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .rel(0)
            .fullscreen(0)
            .ivLoadPolicy(3)
            .build();

        // The library requires automatic initialization to be off before a manual initialize call
        // with custom options and listener.
        viewBinding.youtubePlayerView.enableAutomaticInitialization = false
        viewBinding.youtubePlayerView.initialize(
            viewModel.initializeYouTubeVideoPlayerListener(viewBinding.youtubePlayerView),
            true,
            options)

        // Routes the player's own fullscreen button to the same layout toggles used on rotation.
        // The supplied exitFullscreen callback is not used.
        viewBinding.youtubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                enterFullScreen()
            }

            override fun onExitFullscreen() {
                exitFullScreen()
            }
        })
    }

    private fun initializeMediaSession() {
        // The session is activated and set as this activity's media controller, then passed to the
        // view model for further handling.
        val mediaSession = MediaSessionCompat(this, TAG)
        mediaSession.isActive = true
        MediaControllerCompat.setMediaController(this, mediaSession.controller)
        viewModel.handleMediaSession(mediaSession)
    }

    private fun setUI() {

        viewBinding.pipButton.setOnClickListener {
            initPictureInPicture(showFeedbackIfDenied = true)
        }

        viewBinding.closeButton.setOnClickListener {
            viewModel.close()
        }
    }

    /**
     * @param showFeedbackIfDenied When true, this method informs the user that PiP is unavailable by displaying a snackbar that guides the user into the settings menu to enable it.
     */
    private fun initPictureInPicture(showFeedbackIfDenied: Boolean = false) {
        // Re-evaluated on every call, so it reflects the device feature each time PiP is
        // requested.
        supportPictureInPicture = packageManager
            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

        if (!supportPictureInPicture) {
            hidePictureInPictureOptions()
            ErrorReporter.log("Picture in Picture (PiP) is not supported on this device.")
            return
        }

        // The device may support PiP while the user has disabled it for this app, and that per-app
        // switch is an app-ops mode. The snackbar appears only when the user pressed the PiP
        // button.
        if (!isPipPermissionGranted()) {
            if (showFeedbackIfDenied) showPipPermissionSnackbar()
            return
        }

        // The player's on-screen bounds serve as the source hint for the PiP transition. The
        // aspect ratio is fixed at 16:9, whatever the video is.
        val playerRect = Rect()
        viewBinding.youtubePlayerView.getGlobalVisibleRect(playerRect)

        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .setSourceRectHint(playerRect)
            .build()

        // enterPictureInPictureMode can throw a RuntimeException when the activity cannot enter
        // PiP. After that, the button is hidden and back presses just finish.
        try {
            enterPictureInPictureMode(params)
        } catch (e: RuntimeException) {
            // If an exception is thrown when attempting to enter PiP
            // Disable PiP and hide any PiP options to prevent further failures
            supportPictureInPicture = false
            hidePictureInPictureOptions()
            ErrorReporter.log("PiP failed: ${e.message}")
        }
    }

    private fun isPipPermissionGranted(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow reports a mode instead of throwing. Only MODE_ALLOWED counts as granted,
        // so MODE_IGNORED or MODE_DEFAULT both return false.
        return appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            android.os.Process.myUid(), packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    private fun showUnavailableMessageAndFinish() {
        // Uses the framework content view because viewBinding was never assigned when this path
        // runs.
        val rootView = findViewById<View>(android.R.id.content)
        val snackbar = SnackbarManager(rootView, layoutInflater, null)
            .makeSnackbar(R.string.video_player_unavailable)

        // If the snackbar couldn't be created finish immediately.
        if (snackbar == null) {
            finish()
            return
        }

        // The activity finishes only once the message is dismissed, so the user sees it first.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                finish()
            }
        })
    }

    private fun showPipPermissionSnackbar() {
        // The snackbar action opens this package's app details screen in system settings, where
        // the user can allow PiP.
        SnackbarManager(viewBinding.root, layoutInflater, null).makeSnackbar(
            R.string.pip_permission_denied,
            R.string.go,
        {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .apply { data = Uri.parse("package:$packageName") }
                .let { startActivity(it) }
        })
    }

    /**
     * Only visibility and the player's size change here; the system bars are left as they are.
     */
    private fun enterFullScreen() {
        viewBinding.playerContainer.visibility = GONE
        viewBinding.closeButton.visibility = GONE
        viewBinding.youtubePlayerView.matchParent()
    }

    private fun exitFullScreen() {
        viewBinding.closeButton.visibility = VISIBLE
        viewBinding.playerContainer.visibility = VISIBLE
        viewBinding.youtubePlayerView.wrapContent()
    }

    /**
     * Hides the button only; callers manage supportPictureInPicture themselves.
     */
    private fun hidePictureInPictureOptions() {
        viewBinding.pipButton.visibility = GONE
    }

}
