/*
 * Launches MainActivity under Robolectric against a local ApiServer and checks four paths: the
 * home screen filled from the API, the bottom navigation's search tab, word highlighting in
 * Compose search results, and opening a song from the now-playing notification. setUp points Prefs
 * and RestApis at the server before each activity is built. Answers arrive on background threads,
 * so tests alternate idling the main looper with short real sleeps until a text or notification
 * appears or ten seconds pass. texts walks shown Android views, while composeTexts forces a layout
 * pass on each Compose root and reads its semantics tree.
 */
package com.jaldarix.android.flow.main

import com.jaldarix.android.AppHost
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.search.SearchComposeFragment
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager
import com.jaldarix.android.lyricnotification.MediaPlaybackMetadata
import com.jaldarix.android.lyricnotification.MediaPlaybackNotification
import com.jaldarix.android.lyricnotification.MediaPlayerPlaybackState
import com.jaldarix.android.navigation.NavigatorManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** The launcher reaches its home screen, filled from the API stand-in, and its bottom navigation switches tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppHost() {
    /**
     * Started anew in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        // Comes after setBaseUrl, so whatever RestApis builds after the reset sees this test's
        // server URL.
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun launcherShowsHomeWithTheServedHomepage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // The homepage comes from the stand-in on a background thread; its newest top story is shown.
        val expected = "Marlo Vance breaks down Paper Lanterns"
        // The deadline is ten seconds of wall-clock time; the loop ends early once the text is
        // shown, and a timeout is left for the assertions below to report.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && expected !in texts(activity.window.decorView)) {
            // idle runs the callbacks that background requests have posted to the main thread; the
            // sleep gives those requests time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // single fails when no fragment or more than one is visible, so home must be the only
        // visible one.
        val home = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(home is HomeFragment)
        // The message lists every shown text, so a failure tells what was on screen instead.
        assertTrue(texts(activity.window.decorView).toString(), expected in texts(activity.window.decorView))
    }

    @Test
    fun bottomNavigationSearchTabOpensSearch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Lets the launch finish so the navigation view is in place before the tap.
        shadowOf(Looper.getMainLooper()).idle()

        // Tapping the Search item of the bottom navigation replaces home with the search screen.
        activity.findViewById<View>(R.id.navigation_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }
        // single() throws if more than one fragment is still visible, so home must have been
        // hidden or removed, not just covered.
        assertTrue(shown.toString(), shown.single() is SearchComposeFragment)
    }

    @Test
    fun aLyricMatchInSearchIsHighlightedWhole() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Opens search with the query "wish" directly instead of typing it.
        NavigatorManager.navigateTo(SearchComposeFragment.newInstance("wish"))
        // endsWith picks out the lyric snippet line rather than any other text that contains the
        // word.
        await { composeTexts(activity.window.decorView).any { it.text.endsWith("little wish") } }

        // The song whose lyric line "Every one a little wish" matches shows that line with the whole word marked.
        val snippet = composeTexts(activity.window.decorView).first { it.text.endsWith("little wish") }
        // Each span style covers a range, and mapping the ranges back to substrings must give
        // exactly one: the whole word "wish", neither part of it nor more.
        assertEquals(listOf("wish"), snippet.spanStyles.map { snippet.text.substring(it.start, it.end) })
    }

    @Test
    fun tappingTheNowPlayingNotificationOpensTheSongPlaying() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Turned on before the playback update below is reported.
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(true)

        // A player reports a track: it is looked up on the server and the now-playing notification is posted.
        MediaPlaybackNotification.update(app, MediaPlayerPlaybackState.PLAYING, MediaPlaybackMetadata("Copper Skies", "Sela Nine"), appPackage = "com.spotify.music")
        // Robolectric's shadow NotificationManager keeps every posted notification for the test to
        // read.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        // Polls until any notification is posted or ten seconds pass.
        while (System.currentTimeMillis() < end && notifications.allNotifications.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // Its tap carries no song id; the activity opens the song the notification shows.
        controller.newIntent(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        val activity = controller.get()
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && "Copper Skies" !in texts(activity.window.decorView)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The main container itself must hold the song screen, not just some visible fragment.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) is SongFragment)
        assertTrue(texts(activity.window.decorView).toString(), "Copper Skies" in texts(activity.window.decorView))
    }

    /** Texts of the Compose semantics under [view], laid out first (no window draws here). */
    private fun composeTexts(view: View): List<AnnotatedString> = when (view) {
        is ViewRootForTest -> {
            // requestLayout followed by EXACTLY measure specs of the view's own size and a layout
            // in place runs the pass a draw would, so the semantics reflect recent changes.
            view.requestLayout()
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            // Walks the semantics tree level by level: each step replaces the current level with
            // all of its children, and ifEmpty ends the sequence at the first empty level;
            // unmerged nodes keep each Text entry on its own node.
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }
                .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects texts depth-first; a view that is not shown prunes its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
