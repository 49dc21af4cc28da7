package com.jaldarix.android.youtube

import com.jaldarix.android.AppHost
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.google.android.youtube.player.YouTubePlayerView
import com.jaldarix.android.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The full-screen players started with a video URL: both read their developer key from the app's keys.json;
 * the YouTube one hands it to its player view (here the player service is missing, which it reports), the
 * Embedly one fills its HTML template and style sheet with the embed it was given.
 */
@RunWith(RobolectricTestRunner::class)
class YouTubeActivityTest : AppHost() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun youTubePlayerStartsWithTheKeyAndReportsTheMissingService() {
        val intent = Intent(app, YouTubeActivity::class.java).putExtra(YouTubeActivity.KEY_VIDEO_URL, "https://www.youtube.com/watch?v=abc123")
        val activity = Robolectric.buildActivity(YouTubeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.findViewById<android.view.View>(R.id.player) is YouTubePlayerView)
        assertEquals(app.getString(R.string.youtube_embed_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun embedlyPageIsBuiltFromTheTemplateAndStyleSheet() {
        val intent = Intent(app, EmbedlyActivity::class.java).putExtra("video_url", "https://vimeo.com/1")
        val activity = Robolectric.buildActivity(EmbedlyActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.player)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && shadowOf(webView).lastLoadData == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }

        val page = shadowOf(webView).lastLoadData.data
        assertTrue(page, page.startsWith("<!DOCTYPE html>") && page.contains("<style>html, body {"))
    }
}
