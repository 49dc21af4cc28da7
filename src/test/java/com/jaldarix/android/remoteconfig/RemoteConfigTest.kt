/*
 * Checks two features gated by remote config right after MainActivity is launched, which launch
 * does once per test against a local server. One test builds SongViewModel from a ViewModelFactory
 * made with the app's singletons and a RealmOperations tied to the activity lifecycle, then asks
 * whether lyric editing is on. The other hands a custom_app_notification push straight to
 * FirebaseMessagingService and looks for its title among the posted notifications.
 */
package com.jaldarix.android.remoteconfig

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.jaldarix.android.AppHost
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.messaging.FirebaseMessagingService
import com.jaldarix.android.viewmodel.ViewModelFactory
import com.google.firebase.messaging.RemoteMessage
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

/** The launcher fetches the console's flag values (the stand-in's remote-config.json) and the features they gate are on. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest : AppHost() {
    private lateinit var server: ApiServer
    private lateinit var main: MainActivity

    @Before
    fun launch() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        val app = RuntimeEnvironment.getApplication()
        main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        // Idling after setup lets the launch's posted work, including any config callbacks, run
        // before a test reads flags.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun lyricEditingIsEnabledAfterLaunch() {
        // The factory is built by hand rather than taken from the activity; RealmOperations is
        // bound to main's lifecycle under the label "test".
        val factory = ViewModelFactory(Prefs, AnalyticsHandler, ErrorReporter, RealmOperations(main.lifecycle, "test"))
        assertTrue(factory.create(SongViewModel::class.java).editLyricsEnabled())
    }

    @Test
    fun receivedPushIsPostedAfterLaunch() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The push carries no message id or url, only type, title and body.
        service.onMessageReceived(RemoteMessage.Builder("server").setData(
            mapOf("type" to "custom_app_notification", "title" to "New on Jaldarix", "body" to "A song you follow has new lyrics")
        ).build())

        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Titles are searched rather than counted, because other notifications may be posted
        // alongside this one.
        val titles = shadowOf(manager).allNotifications.map { shadowOf(it).contentTitle }
        assertTrue(titles.toString(), "New on Jaldarix" in titles)
    }
}
