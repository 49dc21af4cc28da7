/*
 * Gives app screens a shared base that sets up edge-to-edge insets, reports foreground and
 * background changes to analytics, and connects the activity to the global NavigatorManager. An
 * activity calls setupRouter to place its lazily built NavigationCoordinator and a host adapter in
 * NavigatorManager's shared fields. onPostResume puts them back so the resumed activity owns
 * navigation, and onDestroy clears them only if this activity still owns them. Link clicks come
 * back through the host into handleLinkClicked. External launches go through startActivitySafely,
 * so a missing handler or a security error becomes a report and a snackbar instead of a crash.
 */
package com.jaldarix.android.flow.base.activity

import ai.brireno.medialabads2.maliciousadblockers.RedirectBlockingAppCompatActivity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.comscore.Analytics
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.annotationcreate.SubmitAnnotationFragment
import com.jaldarix.android.flow.annotationedit.EditAnnotationFragment
import com.jaldarix.android.flow.profile.ConversationFragment
import com.jaldarix.android.flow.profile.NewConversationFragment
import com.jaldarix.android.flow.songedit.EditLyricsFragment
import com.jaldarix.android.flow.webview.WebViewActivity
import com.jaldarix.android.flow.youtubeplayer.GeniusYouTubeVideoPlayerActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigationCoordinator
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.util.YoutubeUtil
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.navigation.RouteContext
import kotlin.math.max

abstract class BaseActivity : RedirectBlockingAppCompatActivity() {

    /**
     * Built on first access with the main container id, which is also the container the inset
     * listener checks for the current fragment.
     */
    val navigationCoordinator by lazy { NavigationCoordinator(this, R.id.layout_main_container) }

    /**
     * Gives NavigatorManager a way back into this activity's startActivitySafely and
     * handleLinkClicked; being lazy, the same instance is registered each time.
     */
    private val navigationHost by lazy {
        object : NavigatorManager.NavigationHost {
            override fun startActivitySafely(intent: Intent) {
                this@BaseActivity.startActivitySafely(intent)
            }

            override fun handleLinkClicked(linkNode: Node, parentId: Long) {
                this@BaseActivity.handleLinkClicked(linkNode, parentId)
            }
        }
    }

    /**
     * Created on the first onCreateOptionsMenu unless a subclass set it, and nulled in onDestroy.
     */
    var toolbarManager: ToolbarManager? = null
        protected set
    protected var snackbarManager: SnackbarManager? = null
    /**
     * True only after setupRouter; it decides whether onPostResume re-registers and whether
     * onDestroy destroys the coordinator.
     */
    private var routerSetup = false

    /**
     * Read once in onCreate after super.onCreate, so a subclass has to set it before then, for
     * example in an initializer, to skip the default inset handling.
     */
    var delegateWindowInsets = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge mode by default
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Handle window insets (padding for status bar and navigation bar) if not handled by the activity
        if (!delegateWindowInsets) {
            // Runs on every inset change, so the keyboard check sees whichever fragment is in the
            // container at that moment.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
                // With a 48px navigation bar and a 900px keyboard open, a listed text-input
                // fragment gets 900px of bottom padding and any other fragment keeps 48px; with
                // the keyboard closed the ime bottom is 0, so both get 48px.
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                // Fragments with text input also keep clear of the keyboard
                val bottomPadding =
                    if (listOf(
                            ConversationFragment::class.java.name,
                            NewConversationFragment::class.java.name,
                            EditLyricsFragment::class.java.name,
                            EditAnnotationFragment::class.java.name,
                            SubmitAnnotationFragment::class.java.name
                        ).contains(supportFragmentManager.findFragmentById(R.id.layout_main_container)?.javaClass?.name)
                    ) max(imeInsets.bottom, insets.bottom)
                    else insets.bottom
                view.setPadding(insets.left, insets.top, insets.right, bottomPadding)
                // Consuming the insets stops them reaching child views, so children don't add the
                // same padding again.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (toolbarManager == null) {
            toolbarManager = ToolbarManager(this)
        }
        toolbarManager?.setMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // A failure from analytics is reported rather than allowed to break resuming.
        try {
            Analytics.notifyEnterForeground()
        } catch (e: RuntimeException) {
            ErrorReporter.report(e)
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        navigationCoordinator.onHostResumed()

        // Re-register coordinator when this activity becomes visible again
        if (routerSetup) {
            ErrorReporter.log("[Nav] onPostResume: re-registering coordinator for ${this::class.java.simpleName}")
            NavigatorManager.coordinator = navigationCoordinator
            NavigatorManager.host = navigationHost
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            Analytics.notifyExitForeground()
        } catch (e: RuntimeException) {
            ErrorReporter.report(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clean up navigation coordinator
        if (routerSetup) {
            navigationCoordinator.destroy()
        }
        // Identity check: if a newer activity has already registered its own coordinator, it is
        // left in place so this teardown doesn't disconnect the active screen.
        if (NavigatorManager.coordinator === navigationCoordinator) {
            NavigatorManager.coordinator = null
            NavigatorManager.host = null
        }
        routerSetup = false

        // Clear references after destruction
        toolbarManager = null
        snackbarManager = null
    }

    open fun hideSoftKeyboard() {
        KeyboardUtil.hideSoftKeyboard(currentFocus)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the default handling, so social sign-in results arriving in any subclass
        // reach the coordinator.
        SocialAccountsCoordinator.instance.onSocialActivityResult(requestCode, resultCode, data)
    }

    protected fun setupRouter() {
        // NavigatorManager setup is process-wide and runs once; later calls only re-register this
        // activity.
        if (!NavigatorManager.isSetup()) {
            NavigatorManager.setup()
        }

        routerSetup = true
        NavigatorManager.coordinator = navigationCoordinator
        NavigatorManager.host = navigationHost
    }

    fun showAuthFragment(fullVersion: Boolean, goToHome: Boolean) {
        NavigatorManager.showAuthFragment(fullVersion, goToHome)
    }

    /**
     * Annotations route to their referent with the parent id as a route parameter; other links go
     * to the YouTube player, an in-app route by API path, or an external intent from href, in that
     * order, so a YouTube URL marked internal still opens the player.
     */
    internal fun handleLinkClicked(clicked: Node, parentAnnotationId: Long) {
        if (clicked.isAnnotation) {
            val ctx = RouteContext.standard()
            ctx.setParam("parent_id", parentAnnotationId.toString())
            NavigatorManager.navigateTo(NavigatorManager.routeBuilder.referentWithId(clicked.data.id), ctx)
        } else {
            if (YoutubeUtil.isYoutubeUrl(clicked.url)) {
                GeniusYouTubeVideoPlayerActivity.newInstance(this, clicked.url)
            } else if (clicked.isInternalLink) {
                val path = clicked.data.apiPath
                val context = RouteContext.standard()
                NavigatorManager.navigateTo(path, context)
            } else {
                handleExternalUrlClicked(clicked.attributes.href)
            }
        }
    }

    fun handleExternalUrlClicked(url: String) {
        // If the URL is blank, then ignore the click
        if (url.isBlank()) return
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The default title comes from the app name when the call is made and is passed under
     * "key_title".
     */
    fun openUrlInternally(url: String, title: String = getString(R.string.app_name)) {
        val intent = Intent(this, WebViewActivity::class.java).apply {
            data = Uri.parse(url)
            putExtra("key_title", title)
        }
        startActivity(intent)
    }

    protected fun manuallyStartNextMatchingActivity(uri: Uri) {
        // Opens the uri in the app that handles generic web links, falling back to the internal WebView.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // This placeholder only asks which app handles plain web links; the real uri is
            // attached to the final intent.
            data = Uri.parse("http://example.com")
        }
        // Find the default handler for a generic web URL.
        val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = resolveInfo?.activityInfo?.packageName
        // A package of "android" means the system chooser was returned instead of a single
        // default, so the first app from the full query is used.
        val resolveActivityInfo = if (packageName == "android") {
            val appList = packageManager.queryIntentActivities(intent, 0)
            if (appList.isEmpty()) {
                // Fallback to internal WebView.
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    data = uri
                }
                startActivitySafely(intent)
                return
            } else {
                appList[0]
            }
        } else {
            resolveInfo
        }
        val activityInfo = resolveActivityInfo?.activityInfo
        // Null when neither lookup found an activity.
        if (activityInfo == null) {
            // If we failed to find any matching packages, just open WebView.
            val intent = Intent(this, WebViewActivity::class.java).apply {
                data = uri
            }
            startActivitySafely(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                // Setting the component makes the intent explicit, so it goes straight to the
                // chosen app with no chooser.
                component = ComponentName(activityInfo.packageName, activityInfo.name)
            }
            startActivitySafely(intent)
        }
    }

    val snackbar: SnackbarManager? get() = snackbarManager

    fun makeSnackbar(text: String) {
        snackbarManager?.makeSnackbar(text)
    }

    fun makeNoNetworkSnackbar() {
        makeSnackbar(getString(R.string.generic_network_error))
    }

    protected fun showNoAudioSnackbar() {
        // Opens this app's system settings page, where the user can grant the denied permission;
        // it starts only if the snackbar button is tapped.
        val appSettingsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.jaldarix.android")
        )

        // Does nothing while snackbarManager is null, such as before a subclass assigns it or
        // after onDestroy.
        snackbarManager?.makeSnackbar(R.string.audio_permission_denied, R.string.go, {
            startActivity(appSettingsIntent)
        })
    }

    internal fun showNoMediaAccessSnackbar() {
        val appSettingsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.jaldarix.android")
        )

        snackbarManager?.makeSnackbar(R.string.media_permission_denied, R.string.go, {
            startActivity(appSettingsIntent)
        })
    }

    val baseToolbar: ToolbarManager? get() = toolbarManager

    /**
     * Only these two exceptions are caught, each reported and shown as a generic error snackbar;
     * anything else still propagates.
     */
    fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            ErrorReporter.report(exception)
            makeSnackbar(getString(R.string.generic_error))
        } catch (exception: SecurityException) {
            ErrorReporter.report(exception)
            makeSnackbar(getString(R.string.generic_error))
        }
    }

    internal fun hasPermission(perm: String) =
        ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the user has denied the permission before but hasn't blocked further prompts.
     */
    internal fun shouldShowRationale(perm: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, perm)
    }
}
