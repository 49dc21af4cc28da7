/*
 * Checks that opening a referent by its route, with the local Realm store emptied first, still
 * ends with the annotation's body on screen. setUp points Prefs at a freshly started ApiServer and
 * rebuilds the API clients. The test then launches MainActivity with the launcher intent, wipes
 * Realm, navigates, and polls the main container's shown text until the body appears or ten
 * seconds pass. tearDown stops the server after each test.
 */
package com.jaldarix.android.flow.annotation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldarix.android.AppHost
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import io.realm.Realm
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

/** A referent opened straight from its route, before its song page was ever stored, shows its annotation. */
@RunWith(RobolectricTestRunner::class)
class ReferentRouteTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // The server is started with 0 as its port, and its real URL is read back with baseUrl()
        // instead of being fixed.
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        // reset follows setBaseUrl so that clients built afterwards read the new URL.
        RestApis.reset()
        // Set before the activity is built, so the launch already sees onboarding as accepted.
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun referentRouteOpensBeforeItsSongIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        // Nothing stored yet, as on a first start (the store outlives earlier tests in this process)
        Realm.getDefaultInstance().apply { beginTransaction(); deleteAll(); commitTransaction(); close() }

        // Opening it reports the referent with its song's properties, read from the local store.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.referentWithId(11))
        // The test passes only once this exact annotation text, which the server's data serves for
        // referent 11, is shown.
        val body = "The festival in the artist's hometown floats paper lanterns out past the harbor wall every spring."
        val end = System.currentTimeMillis() + 10_000
        // Loading is not finished on the main thread alone. Each pass advances Robolectric's
        // paused main looper by 50 ms and also sleeps 50 ms of real time, so posted work and other
        // threads can both progress.
        while (System.currentTimeMillis() < end && body !in texts(activity.findViewById(R.id.layout_main_container))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // The failure message lists every shown text, so a miss reports what the screen held
        // instead.
        assertTrue(texts(activity.findViewById(R.id.layout_main_container)).toString(), body in texts(activity.findViewById(R.id.layout_main_container)))
    }

    /**
     * Gathers the text of each shown TextView, depth first. A view that isn't shown cuts off its
     * whole subtree, and views that hold no text add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
