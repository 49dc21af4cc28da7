/*
 * Checks that the article and video routes each load their mobile web page and then evaluate their
 * adapter script. Each test uses pageWebView to launch MainActivity, navigate, and wait for the
 * right fragment's web view to receive a URL. Because Robolectric never really loads the page, the
 * test calls the client's onPageFinished itself. It then reads the last evaluated JavaScript from
 * the shadow.
 */
package com.jaldarix.android.flow.article

import com.jaldarix.android.AppHost
import android.os.Looper
import android.webkit.WebView
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.videos.VideoPlayerFragment
import com.jaldarix.android.navigation.NavigatorManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/**
 * The article and video pages load their mobile web page and, once it has finished loading, run their
 * adapter script from the app's assets in it; the script hands the page's comment links to the app's bridge.
 */
@RunWith(RobolectricTestRunner::class)
class PageAdapterScriptsTest : AppHost() {
    /**
     * A new server is started before each test and stopped after it.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        // The clients are rebuilt after the base URL changes so that requests go to this server.
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun articlePageRunsItsAdapterScript() {
        // The predicate makes sure the web view is taken from an ArticleFragment and not from any
        // other fragment that happens to be in the container.
        val webView = pageWebView(NavigatorManager.routeBuilder.articleWithId(1)) { it is ArticleFragment }
        // The loaded URL must use the mobile web article path. The URL itself is the failure
        // message.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("/mobile_webview/a/"))
        // The fragment's own WebViewClient is called with the loaded URL, which stands in for the
        // page finishing its load.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // lastEvaluatedJavascript holds the most recent script passed to evaluateJavascript, so
        // this checks that the injected asset calls the bridge.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("CommentsHandler.openComments()"))
    }

    @Test
    fun videoPageRunsItsAdapterScript() {
        // The same flow as the article test, except the page must be a VideoPlayerFragment.
        val webView = pageWebView(NavigatorManager.routeBuilder.videoWithId(1)) { it is VideoPlayerFragment }
        // Video pages load under the videos path, not the article one.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("/mobile_webview/videos/"))
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("CommentsHandler.openComments()"))
    }

    /** Opens the route from the launcher and waits until its page's web view has been given the page's URL. */
    private fun pageWebView(route: String, isPage: (Any?) -> Boolean): WebView {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        NavigatorManager.navigateTo(route)
        val end = System.currentTimeMillis() + 10_000
        var webView: WebView? = null
        // The loop runs until a matching page's web view has a loaded URL, or until ten seconds
        // pass.
        while (System.currentTimeMillis() < end && webView?.let { shadowOf(it).lastLoadedUrl } == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            // The fragment is looked up again on every pass, because navigation may replace what
            // the container holds.
            val page = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)
            // Any other fragment gives null, which keeps the loop going.
            webView = if (isPage(page)) page!!.view?.findViewById(R.id.view_content) else null
        }
        // If the deadline passed without a matching page, this throws a NullPointerException.
        return webView!!
    }
}
