package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.AppHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldarix.android.await
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.settings.clearRecentSongsFromRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** The bottom navigation's My Music tab: its Compose library, fed from the recent songs the song pages record. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MyMusicTabTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        // The app keeps one recent-songs store for the process, so earlier tests' songs are cleared as Settings does
        runBlocking { clearRecentSongsFromRepository() }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun myMusicTabListsTheSongPageJustViewed() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(1))
        await { (visible(activity) as? SongFragment)?.view?.let { "Paper Lanterns" in texts(it) } == true }

        // Tapping My Music, then tapping it again, shows one library screen (stacked over the song page only)
        // listing the song viewed.
        activity.findViewById<View>(R.id.navigation_my_music).performClick()
        await { visible(activity) is MyMusicComposeFragment }
        activity.findViewById<View>(R.id.navigation_my_music).performClick()
        await { "Paper Lanterns" in texts(visible(activity)!!.requireView()) }
        assertTrue(visible(activity) is MyMusicComposeFragment)
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        // Compose's main dispatcher outlives the test: its pending frames run before the looper is reset
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun downloadedSongsSearchStillAnswersAfterEarlierSearchesEnd() = runBlocking {
        // Each keystroke in the library search ends the previous query's flow.
        val repository = RepositoryProvider.myMusicSyncRepository
        repeat(100) { repository.searchContent(MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS, "paper").first() }
        assertEquals(0, repository.searchContent(MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS, "paper").first()!!.songs.size)
    }

    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /** Texts of the views and of the Compose semantics under [view]. */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        if (view is ViewRootForTest) {
            // Compose lays out changed content when the window draws, which no one does here; a layout pass does it too
            view.requestLayout()
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, found)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
