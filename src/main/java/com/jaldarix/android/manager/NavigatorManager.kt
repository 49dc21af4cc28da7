/*
 * Forwards navigation requests from anywhere in the app to one registered listener, which carries
 * out the actual screen change. `setup()` fills the shared router from the `Routes` instance.
 * Path-based calls ask that router for a target fragment and hand it to the listener. Without a
 * listener, fragment navigation reports false and the other requests are silently dropped.
 * `handleLookup` turns each kind of linked page into a route, a fragment or an external browser
 * intent, while `showAuthFragment` picks between a full-screen fragment and a bottom sheet.
 */
package com.jaldarix.android.manager

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldarix.android.R
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.auth.AuthFragmentV7
import com.jaldarix.android.flow.videos.VideoPlayerFragment
import com.jaldarix.android.flow.webview.WebViewActivity
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.view.navigation.NavigationViewModel
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.navigation.Router
import com.jaldarix.android.view.navigation.Routes
import com.safedk.android.utils.Logger

object NavigatorManager {

    /**
     * Shared by every path-based `navigateTo` overload; `isSetup()` reports whether it holds any
     * routes yet.
     */
    private val router = Router()
    /**
     * Only one listener is kept, so setting a new one replaces the old, and setting null detaches
     * navigation entirely.
     */
    private var onNavigatedListener: OnNavigatedListener? = null

    @JvmStatic
    fun getRouteBuilder(): Routes = Routes.instance

    interface OnNavigatedListener {
        fun onNavigationRequested(fragment: Fragment, addFragment: Boolean = false, fromAsync: Boolean = false)
        fun onIntentOpenRequested(intent: Intent)
        fun onSignupRequested(fullVersion: Boolean, goToHome: Boolean)
        fun onLinkClicked(linkNode: Node, parentId: Long)
        fun onExternalUrlClicked(url: String)
    }

    /**
     * The router is filled here, so path-based navigation should only be relied on after this
     * call.
     */
    fun setup() {
        val routeBuilder = getRouteBuilder()
        routeBuilder.setup(router)
    }

    fun isSetup() = router.hasRoutes()

    fun setOnNavigatedListener(onNavigatedListener: OnNavigatedListener?) {
        this.onNavigatedListener = onNavigatedListener
    }

    @JvmStatic
    fun navigateTo(fragment: Fragment, addFragment: Boolean = false, fromAsync: Boolean = false): Boolean {
        // The result only says whether a listener was present, not whether the listener actually
        // changed screens.
        return if (onNavigatedListener != null) {
            onNavigatedListener?.onNavigationRequested(fragment, addFragment, fromAsync)
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun navigateTo(apiPath: String, fromAsync: Boolean = false): Boolean = navigateTo(apiPath, RouteContext.standard(), fromAsync)

    @JvmStatic
    fun navigateTo(apiPath: String, context: RouteContext, fromAsync: Boolean = false): Boolean {
        // When the router has no match the result is null, the listener is never called and the
        // method returns false.
        val fragment = router.targetForAPIPath(apiPath, context)
        return fragment?.let {
            navigateTo(fragment, addFragment = false, fromAsync = fromAsync)
        } ?: false
    }

    @JvmStatic
    fun navigateTo(uri: Uri): Boolean {
        // Unlike the fragment overload, this returns true whether or not a listener received the
        // intent.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        onNavigatedListener?.onIntentOpenRequested(intent)
        return true
    }

    @JvmStatic
    fun showSignup(fullVersion: Boolean, goToHome: Boolean) {
        onNavigatedListener?.onSignupRequested(fullVersion, goToHome)
    }

    @JvmStatic
    fun onLinkClicked(linkNode: Node, parentId: Long) {
        onNavigatedListener?.onLinkClicked(linkNode, parentId)
    }

    @JvmStatic
    fun onExternalUrlClicked(url: String) {
        onNavigatedListener?.onExternalUrlClicked(url)
    }

    fun handleLookup(data: NavigationViewModel.LinkedPage, context: Context) {
        when (data) {
            is NavigationViewModel.LinkedPage.LinkedSong -> {
                // Every routed case in this `when` passes `fromAsync = true` and ignores the
                // Boolean result, so an unmatched route just does nothing.
                navigateTo(
                        getRouteBuilder().songWithId(data.song.id),
                        RouteContext.standard(),
                        fromAsync = true
                )
            }
            is NavigationViewModel.LinkedPage.LinkedArtist -> {
                navigateTo(
                    getRouteBuilder().artistWithId(data.artist.id),
                    RouteContext.standard(),
                    fromAsync = true
                )
            }
            is NavigationViewModel.LinkedPage.LinkedAlbum -> {
                navigateTo(
                    getRouteBuilder().albumWithId(data.album.id),
                    RouteContext.standard(),
                    fromAsync = true
                )
            }
            is NavigationViewModel.LinkedPage.LinkedUser -> {
                navigateTo(
                    getRouteBuilder().userWithId(data.user.id),
                    RouteContext.standard(),
                    fromAsync = true
                )
            }
            is NavigationViewModel.LinkedPage.LinkedArticle -> {
                navigateTo(
                    getRouteBuilder().articleWithId(data.article.id),
                    RouteContext.standard(),
                    fromAsync = true
                )
            }
            is NavigationViewModel.LinkedPage.LinkedReferent -> {
                // A referent on an artist or song opens that page using the annotatable's id, for
                // example a song with id 42 goes to `songWithId(42)`; any other referent opens the
                // referent page by the referent's own id.
                if (data.referent.annotatable.isArtist()) {
                    navigateTo(
                        getRouteBuilder().artistWithId(data.referent.annotatable.id),
                        fromAsync = true
                    )
                } else if (data.referent.annotatable.isSong()) {
                    navigateTo(
                        getRouteBuilder().songWithId(data.referent.annotatable.id),
                        fromAsync = true
                    )
                } else {
                    navigateTo(getRouteBuilder().referentWithId(data.referent.id), fromAsync = true)
                }
            }
            is NavigationViewModel.LinkedPage.LinkedVideo -> {
                // Videos bypass the router and build the player fragment directly from the video
                // id.
                navigateTo(VideoPlayerFragment.newInstance(data.video.id), fromAsync = true)
            }
            is NavigationViewModel.LinkedPage.NotHandledLink -> {
                // no-op
            }
            is NavigationViewModel.LinkedPage.ExternalLink -> {
                // The link's path is appended to a fixed base URL, so a path of "/about" yields
                // the base followed by "/about".
                var url = "https://jaldarix.com" + data.path

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Pinning the intent to one browser package makes `startActivity` throw
                // `ActivityNotFoundException` when that package is absent, which triggers the
                // fallback below.
                intent.setPackage("com.android.chrome")
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback loads the same URL in the in-app `WebViewActivity`, titled with
                    // the app name; `FLAG_ACTIVITY_NEW_TASK` is required because the given
                    // `Context` need not be an `Activity`.
                    val webViewIntent = Intent(context, WebViewActivity::class.java)
                    webViewIntent.setData(Uri.parse(url))
                    webViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    webViewIntent.putExtra("key_title", context.getString(R.string.app_name))
                    // This second start is not wrapped in a try, so a failure here propagates to
                    // the caller.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, webViewIntent)
                }
            }
            is NavigationViewModel.LinkedPage.InternalLink -> {
                // Internal links carry a route that is passed straight through to the matching
                // `navigateTo` overload.
                navigateTo(data.route)
            }
            is NavigationViewModel.LinkedPage.HandledLink -> {
                // no-op
            }
        }
    }

    /**
     * Route building or navigation failures that are `RuntimeException`s are reported through
     * `ErrorReporter` instead of crashing the caller.
     */
    fun openSongFromIntent(songId: Long) {
        try {
            val songRoute = getRouteBuilder().songWithId(songId)
            navigateTo(songRoute)
        } catch (e: RuntimeException) {
            ErrorReporter.report(e)
        }
    }

    fun openSearchFromIntent(intent: Intent) {
        // A missing query extra becomes an empty string, so search still opens with no query.
        openSearchWithQuery(intent.getStringExtra(SearchManager.QUERY).orEmpty())
    }

    fun openSearchWithQuery(query: String) {
        val context = RouteContext.standard()
        // The query travels to the search target as a route-context parameter keyed by
        // `SearchManager.QUERY`.
        context.setParam(SearchManager.QUERY, query)
        navigateTo(getRouteBuilder().search(), context)
    }

    fun showAuthFragment(
        fullVersion: Boolean,
        supportFragmentManager: FragmentManager,
        goToHome: Boolean,
        page: AuthBottomSheet.Page = AuthBottomSheet.Page.SIGN_UP,
        isOnboarding: Boolean = false
    ) {
        // The full version replaces the main container and goes on the back stack, so Back returns
        // to the previous screen. The other branch shows a bottom sheet configured before `show`.
        // Both use the same tag, so a lookup by that tag finds whichever one is showing.
        if (fullVersion) {
            val authFragment = AuthFragmentV7.newInstance(goToHome = goToHome)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layout_main_container,
                    authFragment,
                    "social_callbacks_fragment_tag"
                )
                .addToBackStack(null)
                    .commit()
        } else {
            val authFragment = AuthBottomSheet()
            authFragment.configureBeforeShow(
                goToHome = goToHome,
                page = page,
                isOnboarding = isOnboarding
            )
            authFragment.show(supportFragmentManager, "social_callbacks_fragment_tag")
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    @JvmStatic
    fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }

}
