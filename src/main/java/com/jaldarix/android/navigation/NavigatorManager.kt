package com.jaldarix.android.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.jaldarix.android.R
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.auth.AuthFragmentV7
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.videos.VideoPlayerFragment
import com.jaldarix.android.flow.webview.WebViewActivity
import com.jaldarix.android.view.navigation.NavigationViewModel
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.navigation.Router
import com.jaldarix.android.view.navigation.Routes

import kotlin.jvm.JvmStatic

object NavigatorManager {

    interface NavigationHost {
        fun handleLinkClicked(linkNode: Node, parentId: Long)
        fun startActivitySafely(intent: Intent)
    }

    // MARK: - Coordinator Registration

    var coordinator: NavigationCoordinator? = null
    /**
     * The coordinator and host are global and replaceable. Every call reads the current value, and
     * navigation does nothing while they are null.
     */
    var host: NavigationHost? = null
    private val router: Router = Router()

    // MARK: - Direct Navigation API

    /**
     * Navigate to a pre-built fragment instance, keyed by its class name.
     * A HomeFragment is set as the navigation root.
     *
     * @param fragment The fragment instance to navigate to
     * @return true if navigation was initiated, false otherwise
     */
    @JvmStatic
    fun navigateTo(fragment: Fragment): Boolean {
        val coord = coordinator
        if (coord != null) {
            // The key is the class name, so every instance of one fragment class shares a key, and
            // popTo cannot tell them apart.
            val destinationKey = fragment.javaClass.name
            if (fragment is HomeFragment) {
                coord.setRoot(fragment, destinationKey)
            } else {
                coord.forward(fragment, destinationKey)
            }
            return true
        }
        return false
    }

    /**
     * Navigate to a destination using an API path string.
     * Delegates to RouteContext overload with standard navigation context.
     *
     * @param apiPath The API path to route
     * @return true if navigation was initiated, false otherwise
     */
    @JvmStatic
    fun navigateTo(apiPath: String): Boolean {
        return navigateTo(apiPath, RouteContext.standard())
    }

    /**
     * Navigate to a destination using an API path string with context.
     *
     * @param apiPath The API path to route
     * @param context Navigation context
     * @return true if navigation was initiated, false otherwise
     */
    @JvmStatic
    fun navigateTo(apiPath: String, context: RouteContext): Boolean {
        ErrorReporter.log("[Nav] navigateTo: $apiPath")
        // The route is resolved before the coordinator is checked. False comes back both when no
        // route matches and when no coordinator is registered.
        val targetFragment: Fragment? = router.targetForAPIPath(apiPath, context)
        if (targetFragment != null) {
            val coord = coordinator
            if (coord != null) {
                val destinationKey = DestinationKey.fromRoute(apiPath, context)
                // Only the "home" key replaces the root; every other key is pushed on top, unless
                // a top-level screen (a tab tapped again) is the one already shown.
                when (destinationKey) {
                    "home" -> coord.setRoot(targetFragment, destinationKey)
                    else -> if (!context.isTopLevel || !coord.shows(destinationKey)) coord.forward(targetFragment, destinationKey)
                }
                return true
            }
        }
        return false
    }

    /**
     * Hand a URI to the registered host as a VIEW intent.
     *
     * @param uri The URI to open
     * @return true if a host was registered to handle it, false otherwise
     */
    @JvmStatic
    fun navigateTo(uri: Uri): Boolean {
        // The result only says a host was present. Whatever happens inside startActivitySafely,
        // this still returns true.
        val currentHost = host ?: return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        currentHost.startActivitySafely(intent)
        return true
    }

    @JvmStatic
    fun showSignup(fullVersion: Boolean, goToHome: Boolean) {
        // The tap is reported even when no coordinator is set and nothing is shown.
        AnalyticsHandler.reportSignUpTapped()
        showAuthFragment(fullVersion, goToHome)
    }

    @JvmStatic
    fun onLinkClicked(linkNode: Node, parentId: Long) {
        // Ignored when no host is registered.
        host?.handleLinkClicked(linkNode, parentId)
    }

    @JvmStatic
    fun onExternalUrlClicked(url: String) {
        // Ignored when no host is registered.
        host?.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun handleLookup(data: NavigationViewModel.LinkedPage, context: Context) {
        when (data) {
            is NavigationViewModel.LinkedPage.HandledLink,
            is NavigationViewModel.LinkedPage.NotHandledLink -> {
                // Nothing to do for these.
            }
            is NavigationViewModel.LinkedPage.LinkedSong -> {
                navigateTo(routeBuilder.songWithId(data.song.id), RouteContext.standard())
            }
            is NavigationViewModel.LinkedPage.LinkedAlbum -> {
                navigateTo(routeBuilder.albumWithId(data.album.id), RouteContext.standard())
            }
            is NavigationViewModel.LinkedPage.LinkedArticle -> {
                navigateTo(routeBuilder.articleWithId(data.article.id), RouteContext.standard())
            }
            is NavigationViewModel.LinkedPage.LinkedArtist -> {
                navigateTo(routeBuilder.artistWithId(data.artist.id), RouteContext.standard())
            }
            is NavigationViewModel.LinkedPage.LinkedReferent -> {
                // A referent on an artist or song opens that artist or song page, then the referent
                // over it. These calls use the standard context through the one-argument overload.
                if (data.referent.annotatable.isArtist()) {
                    navigateTo(routeBuilder.artistWithId(data.referent.annotatable.id))
                } else if (data.referent.annotatable.isSong()) {
                    navigateTo(routeBuilder.songWithId(data.referent.annotatable.id))
                }
                navigateTo(routeBuilder.referentWithId(data.referent.id))
            }
            is NavigationViewModel.LinkedPage.LinkedUser -> {
                navigateTo(routeBuilder.userWithId(data.user.id), RouteContext.standard())
            }
            is NavigationViewModel.LinkedPage.LinkedVideo -> {
                // This bypasses the router. All videos are keyed by the VideoPlayerFragment class
                // name, not by the video id.
                navigateTo(VideoPlayerFragment.newInstance(data.video.id))
            }
            is NavigationViewModel.LinkedPage.ExternalLink -> {
                val path = "https://jaldarix.com${data.path}"
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Assigning flags replaces any earlier flags. NEW_TASK is needed because the
                // context may not be an Activity.
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // Prefer Chrome; fall back to the in-app web view if it can't be started
                browserIntent.setPackage("com.android.chrome")
                // setPackage pins the intent to Chrome. If Chrome is missing, startActivity throws
                // ActivityNotFoundException, and the catch reopens the same URL in
                // WebViewActivity, titled with the app name.
                try {
                    context.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    val webViewIntent = Intent(context, WebViewActivity::class.java)
                    // The fallback also sets NEW_TASK, for the same non-Activity context reason.
                    webViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    webViewIntent.data = Uri.parse(path)
                    webViewIntent.putExtra("key_title", context.getString(R.string.app_name))
                    context.startActivity(webViewIntent)
                }
            }
            is NavigationViewModel.LinkedPage.InternalLink -> {
                navigateTo(data.route)
            }
            is NavigationViewModel.LinkedPage.LinkedSongStory -> {
                // A song story plays in its own activity, which the main activity starts.
                (context as? MainActivity)?.showSongStory(data.songStory.apiPath, data.songStory.id)
            }
        }
    }

    /**
     * Open a song page; failures are reported instead of thrown.
     *
     * @param songId The song ID to navigate to
     */
    fun openSongFromIntent(songId: Long) {
        // Only RuntimeException is caught and reported. A false result from navigateTo is neither
        // caught nor reported.
        try {
            navigateTo(routeBuilder.songWithId(songId), RouteContext.standard())
        } catch (exception: RuntimeException) {
            ErrorReporter.report(exception)
        }
    }

    /**
     * Open search from an Android intent with query parameter.
     *
     * @param intent The intent containing the search query in the "query" extra
     */
    fun openSearchFromIntent(intent: Intent) {
        val queryParameter = intent.getStringExtra("query")
        val context = RouteContext.standard()
        // A missing "query" extra becomes an empty query, so search still opens.
        context.setParam("query", queryParameter ?: "")

        navigateTo(routeBuilder.search(), context)
    }

    /**
     * Open search with a specific query.
     *
     * @param query Search query string to pre-populate
     */
    fun openSearchWithQuery(query: String) {
        val context = RouteContext.standard()
        context.setParam("query", query)

        navigateTo(routeBuilder.search(), context)
    }

    // MARK: - Navigation Back Stack Control

    /**
     * Pop to a destination by its key.
     *
     * @param destinationKey The destination key to pop to
     * @param inclusive If true, also removes the target destination
     * @return true if popped successfully, false otherwise
     */
    fun popTo(destinationKey: String, inclusive: Boolean = false): Boolean {
        // Returns false when no coordinator is registered.
        return coordinator?.popTo(destinationKey, inclusive) ?: false
    }

    /**
     * Pop to the Search tab's root.
     */
    fun popToSearch(): Boolean {
        return coordinator?.popToSearchRoot() ?: false
    }

    /**
     * Pop to a song page in the back stack.
     *
     * @param songId The song ID to pop to
     * @param inclusive If true, also removes the target song page
     * @return true if popped successfully, false otherwise
     */
    fun popToSong(songId: Long, inclusive: Boolean = false): Boolean {
        // For example, popToSong(42) pops to the key "songs/42".
        val destinationKey = "songs/$songId"
        return popTo(destinationKey, inclusive)
    }

    /**
     * Pop to any content page (song, artist, album) in the back stack.
     *
     * @param page The page type ("songs", "artists", "albums", etc.)
     * @param id The page ID
     * @param inclusive If true, also removes the target page
     * @return true if popped successfully, false otherwise
     */
    fun popToPage(page: String, id: Long, inclusive: Boolean = false): Boolean {
        // For example, popToPage("artists", 7) pops to the key "artists/7".
        val destinationKey = "$page/$id"
        return popTo(destinationKey, inclusive)
    }

    /**
     * Navigate back via the coordinator.
     *
     * @return `true` if navigation succeeded, `false` otherwise
     */
    fun goBack(): Boolean {
        return coordinator?.back() ?: false
    }

    fun showAuthFragment(
        fullVersion: Boolean,
        goToHome: Boolean,
        page: AuthBottomSheet.Page = AuthBottomSheet.Page.SIGN_UP,
        isOnboarding: Boolean = false,
    ) {
        // Without a coordinator, no auth screen is shown and nothing signals it.
        val coord = coordinator ?: return
        if (fullVersion) {
            if (!coord.shows("auth_full")) coord.forward(AuthFragmentV7.newInstance(goToHome), "auth_full")
        } else {
            val bottomSheet = AuthBottomSheet()
            bottomSheet.configureBeforeShow(goToHome, page, isOnboarding)
            coord.showBottomSheet(bottomSheet, "social_callbacks_fragment_tag")
        }
    }

    // MARK: - Route Builder

    val routeBuilder: Routes
        @JvmName("routeBuilder") get() = Routes.instance

    @JvmStatic
    fun getRouteBuilder(): Routes = routeBuilder

    fun setup() {
        // Registers the routes on the router. isSetup is true once the router holds at least one
        // route.
        routeBuilder.setup(router)
    }

    fun isSetup(): Boolean {
        return router.hasRoutes()
    }
}
