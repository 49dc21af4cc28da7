/*
 * Launches MainActivity with the launcher intent and checks the home feed's states against an
 * ApiServer that the tests stop and restart. A restart reuses the old port, so the base URL that
 * the app already holds stays valid. await idles the main looper for up to 20 s and returns the
 * result for the caller to assert. texts() reads only shown TextViews. The stored homepage is
 * emptied in setUp, so each launch has to fetch the feed.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.AppHost
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** Home from the launcher: pull-to-refresh redraws the stand-in's changed feed; a failing API shows the error view, whose retry loads, and which still hears sign-ins when resumed offline. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentStatesTest : AppHost() {
    private lateinit var server: ApiServer
    /**
     * A story title taken to be in the server's data file, and the text every test looks for.
     */
    private val story = "Marlo Vance breaks down Paper Lanterns"

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        // The in-memory store outlives a test: no homepage stays from an earlier one.
        DataProvider().updateHomepage(SectionedHomepageResponse())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pullToRefreshShowsTheChangedFeed() {
        val activity = launch()
        assertTrue(await { story in texts(activity.window.decorView) })

        // The stand-in comes back on its port with the story retitled.
        val changed = File.createTempFile("data", ".json")
        // A temp copy of the data file with the title replaced. The original file is only read, by
        // a path relative to the working directory.
        changed.writeText(File("stubs/api-server/data.json").readText().replace(story, "Marlo Vance revisits Paper Lanterns"))
        // Reuses the same port, so the app's base URL reaches the new server without calling
        // RestApis.reset.
        val port = server.port()
        server.stop()
        server = ApiServer.start(port, changed.toPath())
        // A pull calls the refresh listener the fragment set on its swipe layout.
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().onRefresh()

        // The refresh has to redraw from the new data, not from the cached homepage.
        assertTrue(await { "Marlo Vance revisits Paper Lanterns" in texts(activity.window.decorView) })
    }

    @Test
    fun failingApiShowsTheErrorViewAndRetryLoads() {
        val port = server.port()
        // The server is stopped before launch, so the first home load fails.
        server.stop()
        val activity = launch()
        assertTrue(await { activity.findViewById<View>(R.id.error_view).isShown })

        // Restarted on the port the app already points at.
        server = ApiServer.start(port)
        // image_refresh is the retry control inside the error view.
        activity.findViewById<View>(R.id.image_refresh).performClick()
        assertTrue(await { story in texts(activity.window.decorView) })
        // A successful retry hides the error view.
        assertTrue(!activity.findViewById<View>(R.id.error_view).isShown)
    }

    @Test
    fun errorScreenResumedOfflineStillListensForSignIn() {
        server.stop()
        // The controller is kept so the test can drive pause and resume itself.
        val controller = start()
        val activity = controller.get()
        assertTrue(await { activity.findViewById<View>(R.id.error_view).isShown })
        // With no active network, the resume sees the device as offline.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        controller.pause().resume()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // isRegistered checks that the fragment is still a subscriber on the default EventBus
        // after the offline resume.
        assertTrue(EventBus.getDefault().isRegistered(home))
    }

    private fun launch(): MainActivity = start().get()

    private fun start(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup() runs the activity through create, start, and resume.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper while requests run on a background thread (a refused one is retried for 12 s). */
    private fun await(condition: () -> Boolean): Boolean {
        // 20 s leaves a margin over the 12 s of retries that a refused request goes through.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Returns the result instead of asserting, so each caller wraps the call in assertTrue.
        return condition()
    }

    /**
     * Only shown TextViews count. A hidden subtree gives nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
