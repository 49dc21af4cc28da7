package com.jaldarix.android.flow.main

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.R
import com.jaldarix.android.ads.BannerOperation
import com.jaldarix.android.ads.MediaSignalViewModel
import com.jaldarix.android.core.event.SessionChangedEvent
import com.jaldarix.android.core.exceptions.UnhandledNotificationException
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.databinding.ActivityMainBinding
import com.jaldarix.android.flow.auth.AuthViewModel
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.identify.ACRIdentifyActivity
import com.jaldarix.android.flow.identify.CircularRevealActivity
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerFragment
import com.jaldarix.android.flow.main.view.MainView
import com.jaldarix.android.flow.onboarding.OnboardingActivityV7
import com.jaldarix.android.flow.song.songstory.SongStoryActivity
import com.jaldarix.android.flow.stream.ActivityStreamFragment
import com.jaldarix.android.flow.youtubeplayer.GeniusYouTubeVideoPlayer
import com.jaldarix.android.lyricnotification.MediaPlaybackNotification
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.messaging.NotificationsViewModel
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.navigation.NavigationViewModel
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.bottomsheet.NewNotificationsBottomSheet
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The app's launcher and only host of the main screens: the bottom navigation, the sticky banner
 * and the main container that NavigatorManager fills. Deep links, searches and notification taps
 * arrive here and are routed through the app's navigation.
 */
class MainActivity : BaseActivity() {

    lateinit var mainViewModel: MainViewModel
        private set
    private lateinit var navigationViewModel: NavigationViewModel
    private lateinit var authViewModel: AuthViewModel
    private lateinit var mediaSignalViewModel: MediaSignalViewModel
    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var realmOperations: RealmOperations
    private lateinit var viewBinding: ActivityMainBinding
    private lateinit var mainView: MainView
    /** The link being looked up, handed to another app when the app can't show it. */
    private var lookupUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The theme has no action bar, so no menu is built before a screen hands over its toolbar.
        toolbarManager = ToolbarManager(this)
        snackbarManager = SnackbarManager(viewBinding.layoutMainContainer, layoutInflater, viewBinding.navView)
        realmOperations = RealmOperations(lifecycle, TAG)

        val viewModelFactory = ViewModelFactoryCompat(this).getViewModelFactory(realmOperations)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        mainViewModel = viewModelProvider[MainViewModel::class.java]
        navigationViewModel = viewModelProvider[NavigationViewModel::class.java]
        authViewModel = viewModelProvider[AuthViewModel::class.java]
        // Fragments asking for MediaSignalViewModel with this activity get the same instance, so
        // their banner signals reach the observer below.
        mediaSignalViewModel = viewModelProvider[MediaSignalViewModel::class.java]
        notificationsViewModel = viewModelProvider[NotificationsViewModel::class.java]

        mainView = MainView(this, viewBinding)
        viewBinding.navView.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }

        setupRouter()
        observeViewModels()
        EventBus.getDefault().register(this)

        val uri = intent.data
        // Don't show onboarding if the user is being sent to another part of the app via a url.
        // Onboarding marks itself accepted when it ends; the main page starts once it returns.
        if (!mainViewModel.getOnboardingAccepted() && uri == null) {
            startActivityForResult(Intent(this, OnboardingActivityV7::class.java), ONBOARDING_REQUEST_CODE)
        } else {
            initialize(savedInstanceState)
        }

        mainViewModel.verifyRemoteConfiguration()
        mainViewModel.refreshConfiguration()
        mainViewModel.reportOnAppStarted(NotificationManagerCompat.from(this).areNotificationsEnabled())

        if (mainViewModel.getFreeSpaceCompacted() > 0f) {
            mainViewModel.reportCompactSuccess()
            mainViewModel.resetSpaceCompacted()
        }
        if (mainViewModel.shouldCleanupRealm()) {
            cleanRealm()
        }
    }

    private fun observeViewModels() {
        mediaSignalViewModel.mediaSignal.observe(this) { mediaSignalUnit ->
            when (mediaSignalUnit.op) {
                BannerOperation.SHOW_BANNER -> mainView.showBanner()
                BannerOperation.HIDE_BANNER -> mainView.hideBanner()
                BannerOperation.REGISTER_OBSTRUCTIONS -> mainView.registerBannerObstruction(mediaSignalUnit.brireNoAdView)
                BannerOperation.SET_DARK_BACKGROUND -> mainView.setDarkBackgroundBanner()
                BannerOperation.SET_DEFAULT_BACKGROUND -> mainView.setDefaultBackgroundBanner()
            }
        }

        navigationViewModel.lookupResponse.observe(this) { resource ->
            when (resource) {
                is Resource.ShowLoading -> mainView.showLoading()
                is Resource.HideLoading -> mainView.hideLoading()
                is Resource.Success -> {
                    mainView.hideLoading()
                    val linkedPage = resource.data
                    if (linkedPage is NavigationViewModel.LinkedPage.NotHandledLink) {
                        // A link the app can't show is passed to another app.
                        navigationViewModel.reportDeeplinkFailure("not_handled", linkedPage.path)
                        lookupUri?.let { manuallyStartNextMatchingActivity(it) }
                    } else {
                        navigationViewModel.reportDeeplinkSuccess(linkedPage.javaClass.simpleName, linkedPage.path)
                        NavigatorManager.handleLookup(linkedPage, this)
                    }
                }
                is Resource.Failure -> {
                    mainView.hideLoading()
                    navigationViewModel.reportDeeplinkFailure(resource.exception?.message ?: resource.message, lookupUri?.toString() ?: "")
                    // The server refusing the link hands it to another app; a failed request only
                    // tells the user.
                    val uri = lookupUri
                    if (resource.exception is UnhandledNotificationException && uri != null) {
                        manuallyStartNextMatchingActivity(uri)
                    } else {
                        makeNoNetworkSnackbar()
                    }
                }
            }
        }

        authViewModel.unreadActivityInbox.observe(this) { count: Int -> updateBadges(R.id.navigation_activity, count) }
        authViewModel.onRefreshRequired.observe(this) { required: Boolean -> if (required) refreshUser() }
        // Signing in or out changes the bottom navigation's items.
        authViewModel.justLoggedIn.observe(this) { mainView.refreshBottomNav() }
    }

    /**
     * Runs only on a fresh start. On a restored start the fragment manager already brings back its
     * fragments. The launch intent is replayed through onNewIntent so its action or URL is routed
     * as if it had just arrived.
     */
    private fun initialize(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showMainPage()
            onNewIntent(intent)
            // With the permission held (onboarding or settings asks for it), the app's channels exist and the
            // server gets the device token once; onNewToken marks a new token unshared.
            if (notificationsViewModel.isPostNotificationsPermissionGranted(this) && !Prefs.getFcmTokenShared()) {
                notificationsViewModel.enableNotifications(this)
            }
            // The sheet telling of the notifications shows once, to a signed-in user, not on the start onboarding ends.
            if (notificationsViewModel.shouldShowNewNotificationDialog(this)) {
                NewNotificationsBottomSheet().show(supportFragmentManager, NewNotificationsBottomSheet.TAG)
            }
            Prefs.setOnboardingJustFinished(false)
        }
    }

    private fun showMainPage() {
        NavigatorManager.navigateTo(HomeFragment())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without an action are ignored here.
        val action = intent.action ?: return

        // Registers this activity with the navigation before any navigation below runs.
        setupRouter()
        when (action) {
            ACTION_OPEN_SONG -> {
                // The lyric suggestion notification carries the song id as its data; the playback
                // notification opens the song currently playing.
                val songId = intent.data?.toString()?.toLongOrNull() ?: MediaPlaybackNotification.currentSong?.id
                if (songId != null) {
                    NavigatorManager.openSongFromIntent(songId)
                }
            }
            Intent.ACTION_SEARCH, "com.google.android.gms.actions.SEARCH_ACTION" -> NavigatorManager.openSearchFromIntent(intent)
            ACTION_CREATE_LYRIC_CARD -> NavigatorManager.navigateTo(LyricCardMakerFragment.newInstance(intent.getLongExtra("SONG_ID", 0L)))
            else -> {
                val uri = intent.data
                val streamApiPath = intent.getStringExtra(ActivityStreamFragment.STREAM_API_PATH)
                val streamUrl = intent.getStringExtra(ActivityStreamFragment.STREAM_URL)
                when {
                    uri != null -> routeUrl(uri)
                    streamApiPath != null -> NavigatorManager.navigateTo(streamApiPath, RouteContext.standard())
                    streamUrl != null -> routeUrl(Uri.parse(streamUrl))
                }
            }
        }
    }

    private fun routeUrl(uri: Uri) {
        // Reaching the app through a link counts as onboarding done, so later launches go straight
        // to the main page.
        mainViewModel.setOnboardingAccepted(true)

        val path = uri.path
        if (path.isNullOrEmpty() || path == "/") {
            // Nothing to look up, so just show the main page
            returnToMainPage()
        } else {
            lookupUri = uri
            navigationViewModel.lookup(path)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ONBOARDING_REQUEST_CODE) {
            // The onboarding screen registered its own router; the main page goes to this one.
            setupRouter()
            initialize(null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            NavigatorManager.navigateTo(NavigatorManager.routeBuilder.search(), RouteContext.standard())
            return true
        }
        if (item.itemId == R.id.action_settings) {
            return NavigatorManager.navigateTo(NavigatorManager.routeBuilder.settings(), RouteContext.topLevel())
        }
        return super.onOptionsItemSelected(item)
    }

    /** The toolbar's Up button, when no screen took it first, goes back through the app's navigation. */
    override fun onSupportNavigateUp(): Boolean = NavigatorManager.goBack()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AnalyticsHandler.reportOnMainActivityDestroyed()
    }

    /** Signing in or out reaches the screens observing justLoggedIn (the bottom navigation among them). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SessionChangedEvent) {
        if (event.passwordChanged) return
        if (event.isLoggedIn) authViewModel.justLoggedIn() else authViewModel.justLoggedOut()
        if (event.goToHome) returnToMainPage()
    }

    /**
     * The bottom navigation's tabs, as the navigation item types MainView routes.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val type = when (item.itemId) {
            R.id.navigation_home -> NavigationItemType.HOME
            R.id.navigation_search -> NavigationItemType.SEARCH
            R.id.navigation_my_music -> NavigationItemType.MY_MUSIC
            R.id.navigation_activity -> NavigationItemType.NOTIFICATIONS
            // Signed out, the profile tab is the sign-in tab (bottom_nav_menu).
            R.id.navigation_profile -> if (DataProvider().currentUser() != null) NavigationItemType.PROFILE else NavigationItemType.SIGN_UP
            else -> return false
        }
        mainView.onNavigationItemTypeChanged(type)
        return true
    }

    fun returnToMainPage() {
        // popBackStack() only queues the pop, so the back stack count stays the same while the
        // loop runs. That empties the stack down to the HomeFragment, the navigation's root.
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Plays the song story a lookup answered with. The activity shows the stored copy, or loads
     * it from apiPath; the launch time (elapsedRealtime, so wall-clock changes don't move it)
     * goes to its analytics.
     */
    fun showSongStory(apiPath: String?, songStoryId: Long) {
        val intent = Intent(this, SongStoryActivity::class.java)
        intent.putExtra(SongStoryActivity.EXTRA_SONG_STORY_ID, songStoryId)
        intent.putExtra(SongStoryActivity.EXTRA_LAUNCH_TIME, SystemClock.elapsedRealtime())
        intent.putExtra(SongStoryActivity.EXTRA_API_PATH, apiPath)
        startActivity(intent)
    }

    fun showLiveTab() {
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.liveFeed(), RouteContext.topLevel())
    }

    fun showNavView(show: Boolean) {
        viewBinding.navView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideBottomNav() {
        showNavView(false)
    }

    /**
     * Marks the tab of the screen being shown, without running the tab's navigation again.
     */
    fun setBottomNavSelectedItem(itemId: Int) {
        viewBinding.navView.menu.findItem(itemId)?.isChecked = true
    }

    fun setNavViewDarkTheme(dark: Boolean) {
        if (dark) {
            viewBinding.navView.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            mainView.setDarkBackgroundBanner()
        } else {
            viewBinding.navView.setBackgroundColor(ThemeUtil.getColor(this, R.attr.overlayedBackground))
            mainView.setDefaultBackgroundBanner()
        }
    }

    fun updateBadges(itemId: Int, count: Int) {
        if (count > 0) {
            viewBinding.navView.getOrCreateBadge(itemId).number = count
        } else {
            viewBinding.navView.removeBadge(itemId)
        }
    }

    /**
     * Requests the signed-in user again; the unread counts it brings update the badges.
     */
    fun refreshUser() {
        if (DataProvider().currentUser() != null) {
            authViewModel.refreshUser()
        }
    }

    fun enableGeniusLoading(enabled: Boolean) {
        mainView.enableGeniusLoading(enabled)
    }

    /**
     * Deletes the cached content with the loader shown; compaction follows on the next start.
     */
    fun cleanRealm() {
        enableGeniusLoading(true)
        lifecycleScope.launch {
            try {
                mainViewModel.resetCleanupRealm()
                reportRealmCleanupFinished()
            } catch (e: Exception) {
                Timber.tag("LOG-").e(e, "DB cleanup failed")
                mainViewModel.reportRealmCleanupFailed(e, e.message ?: e.javaClass.simpleName)
                enableGeniusLoading(false)
            }
        }
    }

    val toolbar: Toolbar?
        get() = findViewById(R.id.toolbar)

    fun cancelLyricsSuggestionNotification() {
        // The id the lyric suggestion notification is posted with.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(LYRICS_SUGGESTION_NOTIFICATION_ID)
    }

    /**
     * When the permission is granted recognition launches at once. When the user has denied it
     * before, the snackbar leads to the app's settings. Otherwise the permission is requested.
     */
    fun handleMusicRecognitionRequest(view: View?) {
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            launchMusicRecognition(view)
        } else if (shouldShowRationale(Manifest.permission.RECORD_AUDIO)) {
            showNoAudioSnackbar()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), PERMS_RECORD_AUDIO)
        }
    }

    private fun launchMusicRecognition(view: View?) {
        // Video playback is paused first, so it does not run over the audio being recognised.
        GeniusYouTubeVideoPlayer.pause()
        val intent = Intent(this, ACRIdentifyActivity::class.java)
        if (view != null) {
            CircularRevealActivity.setInitialView(intent, view)
        }
        startActivity(intent)
        // Turns off the default window animation; the initial view gives the reveal's start.
        overridePendingTransition(0, 0)
        mainViewModel.reportMusicRecognitionLaunched()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMS_RECORD_AUDIO) {
            // An empty result means the request was interrupted and is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchMusicRecognition(findViewById(R.id.identify))
            } else {
                showNoAudioSnackbar()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onSignUpClicked() {
        NavigatorManager.showSignup(true, true)
    }

    companion object {
        const val TAG = "MainActivity"
        const val ACTION_OPEN_SONG = "com.jaldarix.android.ACTION_VIEW_SONG"
        const val ACTION_CREATE_LYRIC_CARD = "com.jaldarix.android.ACTION_CREATE_LYRIC_CARD"
        private const val ONBOARDING_REQUEST_CODE = 1002
        private const val PERMS_RECORD_AUDIO = 0xFF
        private const val LYRICS_SUGGESTION_NOTIFICATION_ID = 679
    }
}
