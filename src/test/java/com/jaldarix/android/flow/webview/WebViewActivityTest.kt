/*
 * Checks that an external link the app cannot match ends up in WebViewActivity, and that the page
 * loads the link and evaluates script once onPageFinished fires.
 * openFromOutsideAndAwaitWebViewPage resolves the VIEW intent to the app's own handling activity
 * and builds MainActivity with that intent. It then polls the application's queue of started
 * activities until an intent for WebViewActivity appears. The first test rebuilds the page from
 * that intent and drives its WebViewClient by hand. The second creates a comment on the server
 * first and checks that the comment link is forwarded unchanged.
 */
package com.jaldarix.android.flow.webview

import com.jaldarix.android.AppHost
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.google.gson.JsonParser
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/**
 * A link the lookup doesn't know goes to the browser; with no browser on the device, to the app's web view page, which
 * runs its adapter script from the assets once the page has finished loading.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun unknownLinkOpensTheWebViewPageWhichRunsItsAdapterScriptWhenThePageFinishes() {
        val url = "https://jaldarix.com/Marlo-vance-no-such-song-lyrics"
        val started = openFromOutsideAndAwaitWebViewPage(url)

        // The started intent is only recorded, not run, so the page is built from it here; setup
        // takes it through create, start and resume.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started!!).setup().get()
        val webView = page.findViewById<WebView>(R.id.webview)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Robolectric does not load pages, so the end of loading is signalled by calling the
        // client's onPageFinished directly; script evaluated in response is recorded on the
        // shadow.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertNotNull(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(View.GONE, page.findViewById<View>(R.id.layout_loading).visibility)
        assertFalse(page.isFinishing)
    }

    @Test
    fun linkToACommentOnAnArticleGoesThereToo() {
        // The comment is created through the API so that the link below uses an id the server
        // really knows; the id comes from response.comment.id in the reply.
        val post = URL(server.baseUrl() + "articles/1/comments").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("""{"comment": {"body": "Good read"}}""".toByteArray()) }
        val id = JsonParser.parseString(post.inputStream.reader().readText()).asJsonObject
            .getAsJsonObject("response").getAsJsonObject("comment").get("id").asLong
        val started = openFromOutsideAndAwaitWebViewPage("https://jaldarix.com/comments/$id")
        assertEquals("https://jaldarix.com/comments/$id", started?.dataString)
    }

    /** Opens [url] as a link from outside the app; the web view page it starts within 10 s, if any. */
    private fun openFromOutsideAndAwaitWebViewPage(url: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName)
        // resolveActivity picks the manifest entry in the app's own package that accepts this
        // link; !! fails the test if none does.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        Robolectric.buildActivity(MainActivity::class.java, link.setClassName(target.packageName, target.name)).setup()
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 50 ms so delayed posts run, then
            // sleeps so background work can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            // Each call pops one recorded start; intents for other classes are consumed and
            // skipped, and the loop keeps going.
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }
        }
        // null means no WebViewActivity start within 10 s; the first test's !! and the second
        // test's equality check then fail.
        return started
    }
}
