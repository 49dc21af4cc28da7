/*
 * Exercises FirebaseMessagingService push handling on a running MainActivity with a signed-in
 * user. signIn taps the profile tab and follows the footer's link span to the sign-in form. It
 * submits fixed credentials and waits up to 5 s for HomeFragment. The first test feeds three
 * pushes of different types into the service and counts what is posted on the app's channels. It
 * then replays each notification's content intent into the activity through open and waits for the
 * matching fragment in the main container. The second test checks that a token from onNewToken
 * reaches the server on the next launch, that the new-notifications sheet appears on that launch
 * only, and which channels exist.
 */
package com.jaldarix.android.messaging

import com.jaldarix.android.AppHost
import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.profile.ConversationFragment
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.stream.ActivityStreamFragment
import com.jaldarix.android.view.widget.bottomsheet.NewNotificationsBottomSheet
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.api.ApiServer

/** Pushes received after a launch (remote config turns posting on): each type's notification opens its screen. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        // Clearing any session left from an earlier test makes each test start signed out, so each
        // one signs in through the UI itself.
        SessionCoordinator.instance.clearSession()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun messageAndActivityPushesOpenTheConversationAndTheStreamAndAnUnknownTypeIsPostedAsNews() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        signIn(controller.get())

        // The service is created but not started; onMessageReceived is called directly with built
        // messages.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The conversation id sits in the url: conversations/41 leads to the notification looked
        // up below by id 41 and to content_id 41 on the opened screen.
        service.onMessageReceived(push("1", "new_message", "Edie Moderato: See you at the show", "https://jaldarix.com/conversations/41"))
        service.onMessageReceived(push("2", "new_main_activity_item", "Edie Moderato followed you", "https://jaldarix.com/users/2"))
        // song_of_the_day is treated as an unknown type and posted as news; its notification is
        // found below under the message id's hashCode, "3".hashCode() being 51.
        service.onMessageReceived(push("3", "song_of_the_day", "Paper Lanterns is trending", "https://jaldarix.com/songs/1"))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The app's own channels (the HTTP inspector posts on its own channel as requests are made)
        assertEquals(3, posted.allNotifications.count { it.channelId.startsWith("channel_") })
        open(controller, posted.getNotification(41))
        await(controller) { (visible(controller) as? ConversationFragment)?.arguments?.getLong("content_id") == 41L }
        // Activity pushes are looked up by the fixed ACTIVITY_INBOX_NOTIFICATION_ID rather than an
        // id taken from the push.
        open(controller, posted.getNotification(FirebaseMessagingService.ACTIVITY_INBOX_NOTIFICATION_ID))
        await(controller) { visible(controller) is ActivityStreamFragment }
        open(controller, posted.getNotification("3".hashCode()))
        // The song screen is identified by its fragment tag songs/1, which matches the path of the
        // push url.
        await(controller) { visible(controller) is SongFragment && visible(controller)?.tag == "songs/1" }
    }

    @Test
    fun withThePermissionTheLauncherRegistersTheTokenAndChannelsAndShowsTheNotificationsSheetOnce() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before any launch, so every launch below starts with it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = { Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup() }
        val first = launch()
        signIn(first.get())
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The token arrives during the first launch, but the server is only checked after a
        // relaunch, so it has to be kept until then.
        service.onNewToken("fcm-token-7")
        // The first activity is fully destroyed before the next launch, so only one MainActivity
        // is alive at a time.
        first.pause().stop().destroy()

        // The next start sends the new token for the signed-in user and shows the sheet; the one after doesn't.
        val second = launch()
        // deviceTokens lists what the server holds for that user; a list of exactly one entry
        // means the token was sent once.
        await(second) { server.deviceTokens("lyricfan") == listOf("fcm-token-7") }
        // The sheet is looked up by its TAG and must actually be showing, not just attached.
        await(second) { (second.get().supportFragmentManager.findFragmentByTag(NewNotificationsBottomSheet.TAG) as? NewNotificationsBottomSheet)?.dialog?.isShowing == true }
        second.pause().stop().destroy()
        val third = launch()
        shadowOf(Looper.getMainLooper()).idle()
        // null means the third launch never added the sheet at all, rather than adding it and then
        // dismissing it.
        assertNull(third.get().supportFragmentManager.findFragmentByTag(NewNotificationsBottomSheet.TAG))

        // A message push after the launches lets the channel list and the message notification's
        // channel be checked together.
        service.onMessageReceived(push("1", "new_message", "Edie Moderato: See you at the show", "https://jaldarix.com/conversations/41"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        val channels = posted.notificationChannels.map { (it as NotificationChannel).id }
        assertTrue(channels.toString(), channels.containsAll(listOf("channel_messages", "channel_activity", "channel_announcements", "channel_news")))
        assertEquals("channel_messages", posted.getNotification(41).channelId)
    }

    /**
     * Every push carries the same title; only id, type, body and url differ, and the sender string
     * is not checked.
     */
    private fun push(id: String, type: String, body: String, url: String) = RemoteMessage.Builder("server").setMessageId(id)
        .setData(mapOf("type" to type, "title" to "Jaldarix", "body" to body, "url" to url)).build()

    /** Taps the notification: its content intent reaches the running activity. */
    private fun open(controller: ActivityController<MainActivity>, notification: Notification) {
        // savedIntent is the intent wrapped in the PendingIntent; newIntent delivers it to the
        // already running activity as onNewIntent instead of starting another one.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
    }

    private fun signIn(activity: MainActivity) {
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)!!.requireView()
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        view.findViewById<EditText>(R.id.sign_in_username).setText("lyricfan")
        view.findViewById<EditText>(R.id.sign_in_password).setText("password1")
        view.findViewById<View>(R.id.sign_in_button).performClick()
        val end = System.currentTimeMillis() + 5000
        // The wait ends on HomeFragment or after 5 s without failing, so a failed sign-in only
        // shows up in the later waits.
        while (System.currentTimeMillis() < end && activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) !is HomeFragment) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun visible(controller: ActivityController<MainActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.layout_main_container)

    private fun await(controller: ActivityController<MainActivity>, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // Unlike the loop, this final check fails the test, with the visible fragment as its
        // message.
        assertTrue(visible(controller).toString(), condition())
    }
}
