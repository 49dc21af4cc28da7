package com.jaldarix.android.core.reporting

import com.jaldarix.android.AppHost
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.sun.net.httpserver.HttpServer
import io.realm.Realm
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject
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
 * Events the app's screens report reach Mixpanel through AnalyticsHandler; Mixpanel queues them and
 * posts them when flushed, here to a receiver on this machine set through the library's server URL.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsHandlerTest : AppHost() {
    private lateinit var api: ApiServer
    private lateinit var receiver: HttpServer
    private val events = CopyOnWriteArrayList<JSONObject>()

    @Before
    fun setUp() {
        api = ApiServer.start(0)
        Prefs.setBaseUrl(api.baseUrl())
        RestApis.reset()
        // Mixpanel posts a batch as the form field "data": a JSON array of events in base64.
        receiver = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        receiver.createContext("/track/") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val data = URLDecoder.decode(form.substringAfter("data=").substringBefore("&"), "UTF-8")
            val batch = JSONArray(String(Base64.getDecoder().decode(data)))
            for (i in 0 until batch.length()) events += batch.getJSONObject(i)
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('1'.code) }
        }
        receiver.start()
        Analytics.getInstance().mixpanel.setServerURL("http://127.0.0.1:${receiver.address.port}")
    }

    @After
    fun tearDown() {
        // The in-memory Realm, and the session in it, outlive the test.
        SessionCoordinator.instance.clearSession()
        api.stop()
        receiver.stop(0)
    }

    @Test
    fun songPageViewIsRecordedWithTheSongsProperties() {
        // The in-memory Realm lives as long as the test run, and a song cached in the last ten minutes
        // is shown without a fetch and not reported again: song 1 starts uncached, as after an install.
        Realm.getDefaultInstance().apply {
            beginTransaction()
            where(Song::class.java).equalTo("id", 1L).findAll().deleteAllFromRealm()
            commitTransaction()
            close()
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MainActivity.ACTION_OPEN_SONG, Uri.parse("1")).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        val props = awaitEvent("song:load").getJSONObject("properties")
        assertEquals(1, props.getInt("Song ID"))
        assertTrue(props.getBoolean("counts_as_page_load"))
        // From the tracking data the API sends with the song.
        assertEquals("pop", props.getString("Primary Tag"))
        assertEquals("android", props.getString("genius_platform"))
        controller.destroy()
    }

    /** After a sign-in the base event carries the user, and Mixpanel files the event under the user's id. */
    @Test
    fun eventsAfterSignInCarryTheUser() {
        val signedIn = AtomicBoolean()
        SessionCoordinator.instance.loginWithUsernameAndPassword("lyricfan", "password1",
            object : SessionCoordinator.OnSessionResponseListener {
                override fun onSuccess() = signedIn.set(true)
                override fun onAccountAvailable() {}
            })
        val end = System.currentTimeMillis() + 10_000
        while (!signedIn.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(signedIn.get())

        Prefs.setOnboardingAccepted(true)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        val props = awaitEvent("Home Page View").getJSONObject("properties")
        assertEquals(true, props.getBoolean("Logged In"))
        assertEquals(1, props.getInt("User ID"))
        assertEquals("1", props.getString("distinct_id"))
        controller.destroy()
    }

    /** Runs the app while Mixpanel is flushed now and then, until the receiver has the named event. */
    private fun awaitEvent(name: String): JSONObject {
        val end = System.currentTimeMillis() + 15_000
        var nextFlush = 0L
        while (System.currentTimeMillis() < end) {
            events.firstOrNull { it.getString("event") == name }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > nextFlush) {
                Analytics.getInstance().mixpanel.flush()
                nextFlush = System.currentTimeMillis() + 500
            }
            Thread.sleep(50)
        }
        throw AssertionError("no $name among ${events.map { it.getString("event") }}")
    }
}
