package com.jaldarix.android.flow.album

import com.jaldarix.android.AppHost
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.backdrop
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.AccessibilityUtils.ContrastLevel
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongFragment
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
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** The album page under its header: the track list and leaderboard show on screen, and a track opens its song page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class AlbumFragmentTest : AppHost() {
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
    fun albumPageShowsItsTracksAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        // A phone used by touch is in touch mode, where list rows take no focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.albumWithId(2))
        // The page settles with its leaderboard's rows laid out below the track.
        await { visible(activity) is AlbumFragment && find(activity.window.decorView, "Lyric Fan") != null }

        // The first track's row shows on screen, in the list below the header (the list had no height before).
        val row = rowOf(find(activity.window.decorView, "Low Tide Letters")!!)
        val onScreen = Rect()
        assertTrue(row.getGlobalVisibleRect(onScreen) && onScreen.height() > 0)
        // and is readable: the toolbar's style paints the window black behind the page, the list has its own background.
        val title = find(row, "Low Tide Letters")!!
        assertTrue(AccessibilityUtils.isContrastSufficient(title.currentTextColor, backdrop(title), ContrastLevel.AA_LARGE))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        await { (visible(activity) as? SongFragment)?.view?.let { find(it, "Low Tide Letters") } != null }
    }

    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    private fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row (a direct child of the RecyclerView) that holds [view]. */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }
}
