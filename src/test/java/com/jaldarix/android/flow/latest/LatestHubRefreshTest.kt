/*
 * Opens the Latest hub, waits for its first page of 6 HomeContentItem rows, and then calls
 * onRefresh directly as a pull would. Two refreshes must each leave exactly 6 rows, so a reload
 * replaces the list rather than adding to it. The base URL is then pointed at a port that refuses
 * connections, and a third refresh must show the error view with the generic error text. items()
 * counts rows through GeniusGroupAdapter and returns -1 until the list exists.
 */
package com.jaldarix.android.flow.latest

import com.jaldarix.android.AppHost
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.item.HomeContentItem
import java.time.Duration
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

/** Latest's pull-to-refresh reloads the first page in place, and shows the error when the reload fails. */
@RunWith(RobolectricTestRunner::class)
class LatestHubRefreshTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Each test runs against its own server, which tearDown stops.
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshingReplacesTheListWithTheFirstPageAndAFailedRefreshShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.latestHub())
        // The first page is expected to hold 6 content rows.
        await { (visible(activity) as? LatestHubFragment)?.let { items(it) } == 6 }
        // The cast is safe here, because the await only passes once the visible fragment is a
        // LatestHubFragment.
        val latest = visible(activity) as LatestHubFragment

        // Two rounds make sure that a refresh of a refreshed list still holds 6 rows, not 12.
        repeat(2) {
            latest.onRefresh()
            // The refresh is treated as done once the loading layout stops being visible.
            await { latest.requireView().findViewById<View>(R.id.layout_loading).visibility != View.VISIBLE }
            // A simulated second lets the adapter apply the new items before they are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(6, items(latest))
        }

        // The API can't be reached for the next refresh
        Prefs.setBaseUrl("http://127.0.0.1:1/")
        // The clients are rebuilt so the next request uses the new URL.
        RestApis.reset()
        latest.onRefresh()
        val error = latest.requireView().findViewById<TextView>(R.id.text_error)
        // A failed reload shows the error view in place of the list.
        await { latest.requireView().findViewById<View>(R.id.error_view).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.generic_error), error.text.toString())
    }

    private fun items(fragment: LatestHubFragment): Int {
        // Returns -1 until the list has a GeniusGroupAdapter, which keeps the await from passing
        // early.
        val adapter = fragment.view?.findViewById<RecyclerView>(R.id.layout_list)?.adapter as? GeniusGroupAdapter ?: return -1
        // Counts only HomeContentItem rows, so other rows such as loaders or headers don't change
        // the count.
        return (0 until adapter.itemCount).count { adapter.getItem(it) is HomeContentItem }
    }

    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    private fun await(condition: () -> Boolean) {
        // Allows 20 s of real time, advancing the main looper 50 ms and sleeping 50 ms on each
        // pass.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Checks once more, so that a timeout fails the test right here.
        assertTrue(condition())
    }
}
