/*
 * Navigates MainActivity to video series and video pages through NavigatorManager against an
 * ApiServer, and reads what the fragment in the main container shows. find returns a shown
 * TextView whose text matches exactly, and rowOf climbs from it to its RecyclerView row so the
 * row's width and click can be checked. One test drives VideoSeriesViewModel on its own while
 * every request answers 204, counting the requests to show that paging goes on after an empty
 * page.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.AppHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.withApiAnswering
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.videos.viewmodel.VideoSeriesViewModel
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.item.VideoSeriesHeaderItem
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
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

/**
 * A video series page, opened after home has stored the series (its header image comes from the homepage's
 * video lists): the newest video on top, the others in a grid, each opening its video page; back on the series
 * it loads again.
 */
@RunWith(RobolectricTestRunner::class)
class VideoSeriesFragmentTest : AppHost() {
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
    fun seriesShowsItsVideosAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The series is opened only after home's video list shows this video.
        await { find(activity.window.decorView, "Marlo Vance breaks down Paper Lanterns") != null }
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.videoSeriesWithId(1))
        // Both checks must hold: the fragment in the container is the series page, and its own
        // view, not home's, shows the title.
        await { visible(activity) is VideoSeriesFragment && find(visible(activity)!!.requireView(), "Marlo Vance breaks down Paper Lanterns") != null }

        val series = visible(activity) as VideoSeriesFragment
        val adapter = series.recyclerView!!.adapter as GeniusGroupAdapter
        // The series header is one of the adapter's items and may sit at any position.
        assertTrue((0 until adapter.itemCount).any { adapter.getItem(it) is VideoSeriesHeaderItem })
        assertTrue(find(series.requireView(), "Sela Nine breaks down Copper Skies") != null)

        // The grid's video takes half a row (with the adapter's default single span it got no width).
        val tile = rowOf(find(series.requireView(), "Marlo Vance breaks down Paper Lanterns")!!)
        // The row is expected to be half the RecyclerView's width, within one pixel.
        assertEquals(series.recyclerView!!.width / 2.0, tile.width.toDouble(), 1.0)

        // Moves the looper clock a second ahead before clicking, as tap does in SongPageJobsTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tile.performClick()
        await { visible(activity) is VideoPlayerFragment }
        // The player receives the clicked video's id, 1, in its arguments.
        assertEquals(1L, visible(activity)!!.requireArguments().getLong(VideoPlayerFragment.VIDEO_ID_KEY))

        // Back on the series, its kept list reloads with the grid's loading footer below it.
        NavigatorManager.goBack()
        await { visible(activity) is VideoSeriesFragment && find(visible(activity)!!.requireView(), "Marlo Vance breaks down Paper Lanterns") != null }
    }

    @Test
    fun unknownSeriesShowsNoVideosOfTheSeriesOpenedBefore() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Series 22 is loaded first, so the shared view model already holds videos when series 99
        // opens.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.videoSeriesWithId(22))
        await { visible(activity) is VideoSeriesFragment && find(visible(activity)!!.requireView(), "Juno Pale sings Glass Orchard at Open Mic") != null }

        // The series' screens share one view model; the one the API doesn't know gets nothing to show.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.videoSeriesWithId(99))
        // The page is matched by its content_id argument, since an empty series page shows no
        // title to wait for.
        await { (visible(activity) as? VideoSeriesFragment)?.arguments?.getLong("content_id") == 99L }
        // A second of looper time lets pending work for series 99 run before the list is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Zero items means neither series 22's videos nor a header are left.
        assertEquals(0, (visible(activity) as VideoSeriesFragment).recyclerView!!.adapter!!.itemCount)
    }

    @Test
    fun aSeriesPageWithNoBodyLetsTheNextLoadThrough() {
        val requests = AtomicInteger()
        // Every request answers 204 with no body, and onRequest counts each one.
        withApiAnswering(204, onRequest = { requests.incrementAndGet() }) {
            val viewModel = VideoSeriesViewModel(ErrorReporter)

            // The first load uses an empty cursor, and the wait needs that one request done and
            // isLoading back to false.
            viewModel.loadVideoSeriesFromRemote(1, "", true)
            await { requests.get() == 1 && viewModel.isLoading.value == false }

            // The empty answer ends the load, so the next page is asked for.
            viewModel.loadVideoSeriesFromRemote(1, viewModel.nextCursor, false)
            await { requests.get() == 2 }
        }
    }

    @Test
    fun aVideoThatFailsToLoadStopsItsSpinnerAndSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Video 999 isn't served, so the player page's load has to fail.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.videoWithId(999))
        await { visible(activity) is VideoPlayerFragment }

        val spinner = visible(activity)!!.requireView().findViewById<View>(R.id.progress_bar)
        // Both must hold: the spinner is GONE and the error text is shown somewhere in the window.
        await { spinner.visibility == View.GONE && find(activity.window.decorView, "Something went wrong") != null }
    }

    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /**
     * isShown is false when the view or any ancestor isn't visible, or when it isn't attached, so
     * hidden matches are skipped. Otherwise the search runs depth first and returns the first
     * exact text match.
     */
    private fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs parents until it reaches the one directly under a RecyclerView. The view must lie
     * inside one, or the cast fails once the parent is no longer a View.
     */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        return row
    }
}
