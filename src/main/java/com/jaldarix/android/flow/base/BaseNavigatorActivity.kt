/*
 * Turns navigation requests from the drawer, the toolbar, rendered links, incoming intents and
 * deep-link URLs into fragment transactions or activity launches through the shared Navigator
 * singleton. setupRouter installs a listener so that Navigator hands fragments back to show and
 * intents back to start, and onNewIntent calls it before dispatching search, open-song and URL
 * intents. A deep-link path is sent to a remote lookup endpoint, the JSON is parsed by content
 * type, stored through the subclass's persistContent, and only then navigated to. Music
 * recognition first runs a record-audio permission flow (check, rationale dialog, request, result
 * callback) before starting the identify activity. Song-lookup results come back through a
 * headless tagged fragment, which every outcome removes.
 */
package com.jaldarix.android.flow.base

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.jaldarix.android.LoginListener
import com.jaldarix.android.PermissionListener
import com.jaldarix.android.R
import com.jaldarix.android.coordinator.IdentifiedSongsCoordinator
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.flow.auth.AuthFragment
import com.jaldarix.android.flow.auth.AuthFragmentBindable
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.identify.ACRIdentifyActivity
import com.jaldarix.android.flow.identify.IdentifyActivity
import com.jaldarix.android.flow.identify.IdentifySearchFragment
import com.jaldarix.android.flow.onboarding.OnboardingActivity
import com.jaldarix.android.flow.referent.ReferentFragment
import com.jaldarix.android.flow.search.SearchByTypeFragment
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.song.SongLookupFragment
import com.jaldarix.android.flow.webview.WebViewActivity
import com.jaldarix.android.flow.youtubeplayer.GeniusYouTubeVideoPlayer
import com.jaldarix.android.lyricnotification.MediaPlaybackCoordinator
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Annotatable
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.PersistedWithPrimaryKey
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.util.YoutubeUtil
import com.jaldarix.android.view.DialogListener
import com.jaldarix.android.view.RationaleDialogFragment
import com.jaldarix.android.view.navigation.LinkNavigating
import com.jaldarix.android.view.navigation.MusicRecognitionListener
import com.jaldarix.android.view.navigation.NavigatingProviding
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.navigation.RouteContext
import com.google.gson.JsonElement

import io.realm.Realm

import retrofit2.Call
import retrofit2.Response

/**
 * Manages launching other activities from each activity.
 */
abstract class BaseNavigatorActivity : BaseActivity(), NavigatingProviding, DialogListener, LoginListener, PermissionListener {

    /**
     * Exposed through NavigatingProviding so views can start recognition. The launching view is
     * forwarded so that IdentifyActivity.setInitialView can record it on the launch intent, and
     * the request still passes through the permission checks in handleMusicRecognitionRequest.
     */
    override val musicRecognitionListener: MusicRecognitionListener = object: MusicRecognitionListener {
        override fun onMusicRecognitionRequested(launchingButton: View) {
            this@BaseNavigatorActivity.handleMusicRecognitionRequest(launchingButton)
        }
    }

    /**
     * Held privately and handed out through linkNavigator, so rendered link nodes reach
     * handleLinkClicked and external URLs reach handleExternalUrlClicked on this activity.
     */
    private val linkNavigating: LinkNavigating = object : LinkNavigating {
        override fun onLinkClicked(linkNode: Node, parentId: Long) {
            handleLinkClicked(linkNode, parentId)
        }

        override fun onExternalUrlClicked(url: String) {
            handleExternalUrlClicked(url)
        }

    }

    /**
     * Receives results from the headless SongLookupFragment added in lookupIdentifiedSong. Each of
     * the three outcomes first calls removeLookupTask, which finds that fragment by
     * SONG_LOOKUP_FRAGMENT_TAG and removes it, so no finished lookup stays attached.
     */
    override val songLookupListener: SongLookupFragment.OnSongLookupListener = object: SongLookupFragment.OnSongLookupListener {
        override fun onLookupFailure(title: String, artist: String) {
            removeLookupTask()
            // When no match is found, the user lands on a search screen prefilled with the
            // recognised title and artist instead of a dead end.
            val fragment = IdentifySearchFragment.newInstance(title, artist)
            Navigator.getInstance().navigateTo(fragment)
        }

        override fun onLookupSuccess(tinySong: TinySong) {
            removeLookupTask()
            // The song is recorded among identified songs before its page is opened with a
            // standard (non top-level) route context.
            IdentifiedSongsCoordinator.addIdentifiedSong(tinySong)
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(tinySong.id), RouteContext.standard())
        }

        override fun onLookupNetworkError() {
            removeLookupTask()
            // A network error only shows a generic snackbar; no screen is opened.
            makeSnackbar(getString(R.string.generic_error))
        }

    }

    /**
     * The activity itself implements LoginListener, so it returns itself.
     */
    override val loginListener: LoginListener
        get() = this

    override val linkNavigator: LinkNavigating
        get() = linkNavigating

    /**
     * Runs only on first creation. When the activity is restored, the fragment manager rebuilds
     * HomeFragment and the back stack itself, so adding again would put a second HomeFragment on
     * top. The launch intent is also routed only here, so recreation does not replay a deep link.
     */
    protected fun initialize(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showMainPage()
            // The system does not deliver the launching intent to onNewIntent, so it is passed in
            // by hand to reuse the same routing.
            onNewIntent(intent)
        }
    }

    /**
     * HomeFragment is added without addToBackStack, so it is the base layer that returnToMainPage
     * pops back down to.
     */
    private fun showMainPage() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.layout_main_container, HomeFragment())
        }.commit()
    }

    /**
     * Queues one pop per back-stack entry. popBackStack is asynchronous, so with a count of 3
     * three pops are queued and run later, leaving only the unstacked HomeFragment.
     */
    fun returnToMainPage() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Navigator is a process-wide singleton, so it is set up only once. The navigated listener is
     * set on every call, so routing goes to the activity that called this most recently.
     */
    protected fun setupRouter() {
        if (!Navigator.getInstance().isSetup()) {
            Navigator.getInstance().setup()
        }
        Navigator.getInstance().setOnNavigatedListener(object: Navigator.OnNavigatedListener {
            override fun onNavigationRequested(fragment: Fragment) {
                show(fragment)
                // Opening an annotation page also asks the subclass for an ad with trigger
                // "open_annotation".
                if (fragment is ReferentFragment) {
                    showAd("open_annotation")
                }
            }

            override fun onIntentOpenRequested(intent: Intent) {
                // Router-requested intents go through startActivitySafely, so an unresolvable or
                // forbidden intent ends in a snackbar instead of an exception.
                startActivitySafely(intent)
            }

        })
    }

    /**
     * Subclasses decide how to show an ad for a trigger string; this class passes
     * "open_annotation" and "open_song".
     */
    abstract fun showAd(trigger: String)

    private fun showReferent(referentID: Long, parentID: Long, launchedFromDeepLink: Boolean) {
        // Navigates to the referent by id, using the Navigator's default route context.
        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().referentWithId(referentID))
    }

    /**
     * Only artists and songs lead anywhere. Artist is checked first, and any other annotatable
     * leaves the screen unchanged.
     */
    private fun showAnnotatable(annotatable: Annotatable) {
        if (annotatable.isArtist) {
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().artistWithId(annotatable.id))
        } else if (annotatable.isSong) {
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(annotatable.id))
        }
    }

    /**
     * Launched for a result under GDPR_REQUEST_CODE, which is distinct from the identify and
     * onboarding codes, so the returning result can be told apart.
     */
    protected fun showGDPR() {
        val intent = Intent(this, OnboardingActivity::class.java)
        intent.putExtra("onboarding_type", 1)
        startActivityForResult(intent, GDPR_REQUEST_CODE)
    }

    protected fun showSignUpFragment() {
        showAuthFragment(AuthFragmentBindable.AuthState.SIGN_UP) // Originates from 'show sign up' button
    }

    /**
     * The auth fragment is added over the current content rather than replacing it, and it goes on
     * the back stack. That lets the single popBackStack in userDidLogin remove it.
     */
    protected fun showAuthFragment(state: AuthFragmentBindable.AuthState) {
        val authFragment = AuthFragment.newInstance(state)
        supportFragmentManager.beginTransaction()
                .add(R.id.layout_main_container, authFragment, SOCIAL_CALLBACKS_FRAGMENT_TAG)
                .addToBackStack(null)
                .commit()

        // Requires drawerLayout to be set. The drawer stays locked closed while auth is showing
        // until userDidLogin unlocks it.
        drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        Analytics.getInstance().reportCurrentScreen(this, authFragment.javaClass.simpleName)
    }

    /**
     * Skipped once the activity is finishing or destroyed. The fragment is added without a
     * container, so it has no view and only runs the lookup. commitAllowingStateLoss lets the add
     * go through even after state has been saved.
     */
    protected fun lookupIdentifiedSong(title: String, artist: String) {
        if (!isFinishing && !isDestroyed) {
            val songLookupFragment = SongLookupFragment.newInstance(title, artist)
            supportFragmentManager.beginTransaction().add(songLookupFragment, SONG_LOOKUP_FRAGMENT_TAG).commitAllowingStateLoss()
        }
    }

    /**
     * Expects the lookup fragment to be attached under its tag; it is found by tag rather than
     * kept in a field. The same finishing/destroyed guard applies.
     */
    private fun removeLookupTask() {
        if (!isFinishing && !isDestroyed) {
            val songLookupFragment = supportFragmentManager.findFragmentByTag(SONG_LOOKUP_FRAGMENT_TAG)
            supportFragmentManager.beginTransaction().remove(songLookupFragment!!).commitAllowingStateLoss()
        }
    }

    private fun launchMusicRecognition(button: View?) {
        // Pauses video playback before the recognition screen opens.
        GeniusYouTubeVideoPlayer.pause()
        val intent = Intent(this, ACRIdentifyActivity::class.java)
        if (button != null) {
            IdentifyActivity.setInitialView(intent, button)
        }
        startActivityForResult(intent, IDENTIFY_REQUEST_CODE)
        // Passing 0 for both animations suppresses the default window transition for this launch.
        overridePendingTransition(0, 0)
        analytics.reportMusicRecognitionLaunched()
    }

    /**
     * The view is passed to show along with the fragment as its associated image, then an ad is
     * requested with trigger "open_song".
     */
    fun showSongWithAssociatedImage(songFragment: SongFragment, view: View) {
        show(songFragment, view)
        showAd("open_song")
    }

    /**
     * Shown directly as a fragment rather than routed through Navigator.
     */
    fun showSearchSection(type: String, title: String, searchTerm: String) {
        val searchByTypeFragment = SearchByTypeFragment.newInstance(type, title, searchTerm)
        show(searchByTypeFragment)
    }

    fun showLiveTab() {
        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().liveFeed(), RouteContext.topLevel())
    }

    /**
     * Maps a drawer or bottom-navigation item to a route. Most items navigate with a top-level
     * context, while HOME clears the back stack instead. A null or unlisted type reaches else and
     * does nothing.
     */
    override fun onNavigationItemTypeChanged(type: NavigationItemType?) {
        when (type) {
            NavigationItemType.HOME -> {
                analytics.reportHomeTapped()
                returnToMainPage()
            }
            NavigationItemType.VIDEO -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().videoHome(), RouteContext.topLevel())
            NavigationItemType.LIVE -> {
                // LIVE has three outcomes: a logged-out user is asked to log in with FOR_LIVE; a
                // logged-in user without a finished age check gets the age gate; everyone else
                // enters the live feed.
                if (SessionCoordinator.getInstance().loggedIn) {
                    if (Prefs.getInstance().ageValidationIsDone()) {
                        // already passed, enter live tab
                        showLiveTab()
                    } else {
                        // show age gate
                        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().liveAgeGate(), RouteContext.topLevel())
                    }
                } else {
                    requestLoggedUser(LoginListener.RequestLoggedUser.FOR_LIVE)
                }
            }
            // Passes no view, so the identify intent gets no initial view.
            NavigationItemType.IDENTIFY -> handleMusicRecognitionRequest(null)
            NavigationItemType.PROFILE -> {
                // With no stored current user, tapping PROFILE does nothing.
                val user = DataProvider().currentUser()
                if (user != null) {
                    analytics.reportMeTap()
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().userWithId(user.id), RouteContext.topLevel())
                }
            }
            NavigationItemType.SIGN_UP -> onSignUpClicked()

            NavigationItemType.MY_MUSIC -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().myMusic(), RouteContext.topLevel())
            NavigationItemType.NOTIFICATIONS -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().activityStream(), RouteContext.topLevel())
            NavigationItemType.MESSAGING -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().messages(), RouteContext.topLevel())
            NavigationItemType.SETTINGS -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().settings(), RouteContext.topLevel())
            NavigationItemType.SEARCH -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().search(), RouteContext.topLevel())
            else -> {}
        }
    }

    /**
     * Public entry point that forwards to the inherited onTopLevelNavigationItemChanged.
     */
    fun updateTopLevelNavigationState(type: NavigationItemType) {
        onTopLevelNavigationItemChanged(type)
    }

    /**
     * Returns true only for the search action, whatever the superclass returned. This search opens
     * with a standard context, while the drawer's SEARCH item uses a top-level one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.action_search) {
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().search(), RouteContext.standard())
            return true
        }

        return false
    }

    override fun onSignUpClicked() {
        analytics.reportSignUpTapped()
        showSignUpFragment()
    }

    /**
     * Refreshes the options menu, confirms sign-out, and lets the drawer manager update for the
     * logged-out state.
     */
    protected fun userDidLogout() {
        invalidateOptionsMenu()
        makeSnackbar(getString(R.string.sign_out_success))
        navigationDrawerManager.userDidLogout()
    }

    /**
     * Undoes showAuthFragment in order: unlock the drawer, hide the keyboard, then pop the one
     * back-stack entry that the auth fragment added. After that it refreshes the menu and drawer
     * for the logged-in user.
     */
    protected fun userDidLogin() {
        drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        hideSoftKeyboard()
        supportFragmentManager.popBackStack()
        invalidateOptionsMenu()
        makeSnackbar(getString(R.string.sign_in_success))
        navigationDrawerManager.userDidLogin()
    }

    /**
     * Intents without an action are ignored entirely, even if they carry data. The router is set
     * up before dispatch so that Navigator's listener points at this activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action ?: return
        setupRouter()
        when(action) {
            "com.google.android.gms.actions.SEARCH_ACTION",
            Intent.ACTION_SEARCH -> {
                // A missing query is passed on as an empty string, so search opens with no preset
                // term.
                val query = intent.getStringExtra("query")
                val context = RouteContext.standard()
                context.setParam("query", query ?: "")
                Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().search(), context)
                return
            }
            ACTION_OPEN_SONG -> {
                try {
                    // Opens whatever song the playback coordinator reports as current, or nothing
                    // if none. A RuntimeException from that lookup is reported instead of crashing
                    // the activity.
                    val currentSong = MediaPlaybackCoordinator.getCurrentSong()
                    if (currentSong != null) {
                        val id = currentSong.id
                        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(id), RouteContext.standard())
                    }
                } catch (e: RuntimeException) {
                    ErrorReporter.report(e)
                }
                return
            }
        }

        // Any other action that carries a data URI is treated as a deep link.
        val data = intent.data
        if (data != null) {
            routeUrl(data)
        }
    }

    /**
     * Marks onboarding as accepted, then routes by the URI path. An empty path or "/" returns to
     * the home page; any other path, for example "/abc", goes to the lookup endpoint.
     */
    private fun routeUrl(uri: Uri) {
        prefs.setOnboardingAccepted(true)

        val path = uri.path
        // Requires the URI to have a path.
        if (path!!.isNotEmpty() && path != "/") {
            // The lookup is asynchronous, and the callbacks below run when it finishes.
            RestApis.getGeniusAPI().lookup(path).enqueue(object :
                GuardedActivityCallback<JsonElement>() {
                // An error response from the lookup hands the URI to another app via
                // manuallyStartNextMatchingActivity.
                public override fun onError(call: Call<JsonElement>, response: Response<JsonElement>) {
                    manuallyStartNextMatchingActivity(uri)
                }

                public override fun onSuccess(jsonElement: JsonElement?) {
                    val gson = RestApis.getGeniusGson()

                    // Keys of the inner "response" object decide the type, and the first match
                    // wins in this order: song, referent, artist, user, album, article, video. The
                    // whole element, not the inner object, is given to the shared Gson instance.
                    val responseObject =
                        jsonElement?.getAsJsonObject()?.getAsJsonObject("response")

                    if (responseObject != null && responseObject.has("song")) {
                        val songValue = gson.fromJson<Song>(jsonElement, Song::class.java)
                        // Navigation happens only in persistContent's success callback, so the
                        // destination opens after the subclass reports the model stored.
                        persistContent(songValue) {
                            val songId = songValue.id
                            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(songId), RouteContext.standard())
                        }
                    } else if (responseObject != null && responseObject.has("referent")) {
                        val referentValue = gson.fromJson<Referent>(jsonElement, Referent::class.java)
                        persistContent(referentValue) {
                            // The song or artist page is opened first and the referent on top of
                            // it, so going back from the referent returns to its parent page.
                            val annotatable = referentValue.getAnnotatable()
                            showAnnotatable(annotatable)
                            showReferent(referentValue.id, referentValue.getAnnotatable().id, true)
                        }
                    } else if (responseObject != null && responseObject.has("artist")) {
                        val artistValue = gson.fromJson<Artist>(jsonElement, Artist::class.java)
                        persistContent(artistValue) {
                            Navigator.getInstance().navigateTo(
                                Navigator.getRouteBuilder().artistWithId(artistValue.id), RouteContext.standard())
                        }
                    } else if (responseObject != null && responseObject.has("user")) {
                        val userValue = gson.fromJson<User>(jsonElement, User::class.java)
                        persistContent(userValue) {
                            Navigator.getInstance().navigateTo(
                                Navigator.getRouteBuilder().userWithId(userValue.id), RouteContext.standard())
                        }
                    } else if (responseObject != null && responseObject.has("album")) {
                        val albumValue = gson.fromJson<Album>(jsonElement, Album::class.java)
                        persistContent(albumValue) {
                            Navigator.getInstance().navigateTo(
                                Navigator.getRouteBuilder().albumWithId(albumValue.id), RouteContext.standard())
                        }
                    } else if (responseObject != null && responseObject.has("article")) {
                        val articleValue = gson.fromJson<Article>(jsonElement, Article::class.java)
                        persistContent(articleValue) {
                            Navigator.getInstance().navigateTo(
                                Navigator.getRouteBuilder().articleWithId(articleValue.id),
                                RouteContext.standard()
                            )
                        }
                    } else if (responseObject != null && responseObject.has("video")) {
                        val videoValue = gson.fromJson<Video>(jsonElement, Video::class.java)
                        persistContent(videoValue) {
                            // Unlike the other types, the video route uses the Navigator's default
                            // context.
                            Navigator.getInstance().navigateTo(
                                Navigator.getRouteBuilder().videoWithId(videoValue.id)
                            )
                        }
                    } else {
                        // An unrecognised payload is logged and the URI falls back to another app.
                        ErrorReporter.log("Can't handle response from lookup endpoint, unknown type! ")
                        manuallyStartNextMatchingActivity(uri)
                    }
                }

                // A network failure only shows the no-network snackbar; the URI is not opened
                // anywhere else.
                public override fun onNetworkFailure(call: Call<JsonElement>, t: Throwable) {
                    makeNoNetworkSnackbar()
                }
            })
        } else {
            returnToMainPage()
        }
    }

    /**
     * Subclasses store the model and must call onSuccess when done; every deep-link navigation
     * above waits for that call.
     */
    abstract fun persistContent(content: PersistedWithPrimaryKey, onSuccess: Realm.Transaction.OnSuccess)

    /**
     * Finds which app handles a plain http VIEW intent, usually the browser. If none resolves, or
     * the result is the system chooser (package "android", meaning no default is set), it takes
     * the first of all matches. With no matches at all, the in-app WebViewActivity opens the URI.
     */
    private fun manuallyStartNextMatchingActivity(uri: Uri) {
        // avoid defaulting to the web view, which should be the last resort
        val tempIntent = Intent(Intent.ACTION_VIEW)
        tempIntent.data = Uri.parse("http://example.com")
        var resolveInfo = packageManager.resolveActivity(tempIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = resolveInfo?.activityInfo?.packageName
        if (resolveInfo == null || packageName == "android") {
            val allActivities = packageManager.queryIntentActivities(tempIntent, 0)
            if (allActivities.isEmpty()) {
                val webIntent = Intent(this, WebViewActivity::class.java)
                webIntent.data = uri
                startActivitySafely(webIntent)
                return
            } else {
                // queryIntentActivities gives no preference order here; the first entry is simply
                // used.
                resolveInfo = allActivities[0]
            }
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // Non-null here, because it was either resolved directly or replaced by a list entry
        // above. The explicit component makes the URI open in that activity without a chooser.
        val activityInfo = resolveInfo!!.activityInfo
        intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
        startActivitySafely(intent)
    }

    /**
     * Checked in order: annotations open the referent with parent_id as a string parameter,
     * YouTube URLs open the in-app player, internal links route by the node's API path, and
     * anything else opens its href externally.
     */
    private fun handleLinkClicked(node: Node, parentId: Long) {
        if (node.isAnnotation) {
            val extra = RouteContext.standard()
            extra.setParam("parent_id", "$parentId")
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().referentWithId(node.data.id), extra)
        } else if (YoutubeUtil.isYoutubeUrl(node.url)) {
            GeniusYouTubeVideoPlayer.newInstance(this, node.url)
        } else if (node.isInternalLink) {
            Navigator.getInstance().navigateTo(node.data.apiPath, RouteContext.standard())
        } else {
            val externalUrl = node.attributes.href
            handleExternalUrlClicked(externalUrl)
        }
    }

    /**
     * Opens the URL in whatever app resolves ACTION_VIEW; openUrlInNewActivity below behaves the
     * same.
     */
    private fun handleExternalUrlClicked(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivitySafely(intent)
    }

    fun openUrlInNewActivity(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivitySafely(intent)
    }


    /* BEGIN Permissions */

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // handle the request callback for any of the runtime permission requests
        when (requestCode) {
            // Only RECORD_AUDIO is requested under this code, so index 0 is its result. An empty
            // result array, as after an interrupted request, counts as a denial. On grant, the
            // identify view is looked up by id and used as the launching view.
            PERMS_RECORD_AUDIO -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchMusicRecognition(findViewById(R.id.identify))
                } else {
                    this.showNoAudioSnackbar()
                }
            }
            else -> {
                // intentionally left blank, this only currently has one unique custom use case
            }
        }
        // The superclass still receives every result, including this one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Calls this from music recognition features.
     * If the user has a valid permission, the flow continues.
     * Otherwise, the permission request is started.
     *
     * @param button the view that launched the identify flow, or null
     */
    private fun handleMusicRecognitionRequest(button: View?) {
        // Three cases: with permission granted, recognition starts immediately; if the system says
        // a rationale should be shown (typically after an earlier denial), the rationale dialog
        // comes first; otherwise the permission is requested directly.
        if (hasPermission(RECORD_AUDIO)) {
            launchMusicRecognition(button)
        } else if (shouldShowRationale(RECORD_AUDIO)) {
            showAudioPermissionRationaleDialog()
        } else {
            requestAudioPermission()
        }
    }

    private fun showAudioPermissionRationaleDialog() {
        // The same constant is passed to the dialog and used as its fragment tag;
        // onDialogPositiveClick compares incoming tags against it to continue the request.
        val rationaleDialog = RationaleDialogFragment.newInstance(
                null,
                getString(R.string.audio_permission_rationale),
                getString(R.string.ok),
                getString(R.string.no_thanks),
                RATIONALE_DIALOG_AUDIO_PERMISSION
        )

        rationaleDialog.show(supportFragmentManager, RATIONALE_DIALOG_AUDIO_PERMISSION)
    }

    private fun requestAudioPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(RECORD_AUDIO), PERMS_RECORD_AUDIO)
    }

    private fun hasPermission(perm: String): Boolean {
        return ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
    }

    private fun shouldShowRationale(perm: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, perm)
    }

    /**
     * Dispatches on the dialog tag. A positive answer on the audio rationale goes on to the system
     * permission request, which then ends in onRequestPermissionsResult.
     */
    override fun onDialogPositiveClick(dialogTag: String) {
        if (dialogTag == RATIONALE_DIALOG_AUDIO_PERMISSION) {
            requestAudioPermission()
        } else if (dialogTag == RATIONALE_DIALOG_NOTIFICATION_ACCESS) {
            openSystemNotificationListenerSettings()
        }
    }

    /**
     * Declining any dialog leaves things as they are; no permission request is made.
     */
    override fun onDialogNegativeClick(dialogTag: String) {}

    /**
     * Opens the system listener settings, handling the case where the target Activity does not exist
     */
    override fun openSystemNotificationListenerSettings() {
        // NEW_TASK opens the settings screen in its own task, and DEFAULT category matches what
        // startActivity would resolve.
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Where no activity handles the action, a snackbar offers a "go" action that opens the
        // general settings screen instead.
        if (!isCallable(intent)) {
            makeSnackbar(R.string.notification_settings_missing, R.string.go) {
                startActivitySafely(Intent(Settings.ACTION_SETTINGS))
            }
        } else {
            startActivitySafely(intent)
        }
    }

    /**
     * True when at least one default-category activity matches the intent.
     */
    private fun isCallable(intent: Intent): Boolean {
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    /**
     * Declared as an Activity extension inside the class; every call here uses this activity as
     * receiver. ActivityNotFoundException comes from intents nothing handles, and
     * SecurityException from targets the app may not start. Both are reported and shown as a
     * generic snackbar.
     */
    fun Activity.startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e)
            makeSnackbar(getString(R.string.generic_error))
        } catch (e: SecurityException) {
            ErrorReporter.report(e)
            makeSnackbar(getString(R.string.generic_error))
        }
    }

    companion object {

        /**
         * Distinct request codes let activity results from onboarding, identify and GDPR be told
         * apart.
         */
        const val ONBOARDING_REQUEST_CODE = 1002
        const val IDENTIFY_REQUEST_CODE = 1001
        const val GDPR_REQUEST_CODE = 1006

        /**
         * Custom intent actions; ACTION_OPEN_SONG is matched in onNewIntent.
         */
        const val ACTION_OPEN_SONG = "com.jaldarix.android.ACTION_VIEW_SONG"
        const val ACTION_OPEN_LOOKUP_SONG = "com.jaldarix.android.ACTION_OPEN_LOOKUP_SONG"

        /**
         * Dialog tags compared in onDialogPositiveClick to decide what a positive answer does.
         */
        private const val RATIONALE_DIALOG_AUDIO_PERMISSION = "rationale_dialog_audio_permission"
        private const val RATIONALE_DIALOG_NOTIFICATION_ACCESS = "rationale_dialog_notification_access"

        /**
         * Fragment tags used to find the headless lookup fragment and the auth fragment.
         */
        private const val SONG_LOOKUP_FRAGMENT_TAG = "SongLookupFragment"
        private const val SOCIAL_CALLBACKS_FRAGMENT_TAG = "social_callbacks_fragment_tag"

        /**
         * Request code matched in onRequestPermissionsResult to recognise the record-audio
         * request.
         */
        const val PERMS_RECORD_AUDIO = 255
    }

}
