/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a posted notification, a
 * cancelled notification or a data refresh. onMessageReceived first flattens the message into a
 * DataPayload. It then routes by the data "type" value when that is non-empty, and by the
 * notification's channel id otherwise. Unknown types or channels are reported to ErrorReporter and
 * still shown on the news channel. Every handler reports receipt to AnalyticsHandler before
 * acting, and all posting goes through sendNotification, which a remote-config flag can switch
 * off.
 */
package com.jaldarix.android.messaging

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.jaldarix.android.R
import com.jaldarix.android.core.exceptions.MissingNotificationTypeException
import com.jaldarix.android.core.exceptions.UnhandledNotificationException
import com.jaldarix.android.core.network.model.DataPayload
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.core.repository.UserActivityRepository
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.profile.ConversationFragment
import com.jaldarix.android.lyricnotification.NotificationPermissionsHandler
import com.jaldarix.android.view.navigation.Routes
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

/**
 * The platform calls onNewToken and onMessageReceived on this service; all other members are
 * private helpers reached from those two.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    companion object {
        /**
         * Channel ids given to NotificationCompat.Builder; the news and announcements ids are also
         * matched against the incoming notification's channel id.
         */
        const val MESSAGES_CHANNEL_ID = "channel_messages"
        const val NEWS_CHANNEL_ID = "channel_news"
        const val ANNOUNCEMENTS_CHANNEL_ID = "channel_announcements"
        const val ACTIVITY_CHANNEL_ID = "channel_activity"
        /**
         * Values matched against the data "type" key in handleDataPayload.
         */
        const val CONVERSATION_READ = "conversation_read"
        const val MAIN_ACTIVITY_INBOX_READ = "main_activity_inbox_read"
        const val CUSTOM_APP_NOTIFICATION = "custom_app_notification"
        const val NEW_MESSAGE = "new_message"
        const val NEW_MAIN_ACTIVITY_ITEM = "new_main_activity_item"
        /**
         * Fixed notification ids: the activity inbox always uses its own, and the conversation one
         * is used only when the conversation id in the url is not an integer.
         */
        const val CONVERSATION_NOTIFICATION_ID = 707708
        const val ACTIVITY_INBOX_NOTIFICATION_ID = 707707
        /**
         * Keys read from RemoteMessage.data; only PARAM_TYPE is private.
         */
        const val PARAM_TITLE = "title"
        const val PARAM_BODY = "body"
        private const val PARAM_TYPE = "type"
        const val PARAM_URL = "url"
        const val PARAM_BADGE = "badge"
        const val PARAM_SILENT = "silent"
        const val PARAM_CLICK_ACTION = "click_action"
        /**
         * Source labels sent to analytics: type-routed messages report FROM_SERVER and
         * channel-routed ones report FROM_FIREBASE.
         */
        const val FROM_FIREBASE = "firebase_console"
        const val FROM_SERVER = "server"
    }

    /**
     * Stores the new token and sets its shared flag to false, so Prefs records it as not yet
     * shared.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Prefs.setFcmToken(token)
        Prefs.setFcmTokenShared(false)
        Timber.tag("LOG-").d("onNewToken")
    }


    /**
     * The branch tests only for a non-empty type, so a message whose "type" is present but empty
     * takes the channel path, just like one without the key.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dataPayload: DataPayload = getDataPayload(remoteMessage)
        logRemoteMessage(remoteMessage)

        //Check if notification is custom data-only message.
        if (dataPayload.type.isNotEmpty()) {
            //From server.
            handleDataPayload(dataPayload, remoteMessage)
        } else {
            //From FirebaseConsole/Google services.
            handleNotificationPayload(remoteMessage, dataPayload)
        }
    }

    /**
     * Each known type maps to one handler; any other value is reported with the payload title and
     * then shown on the news channel, so the user still sees it.
     */
    private fun handleDataPayload(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        when (dataPayload.type) {
            NEW_MESSAGE -> notifyNewMessage(dataPayload, remoteMessage)
            NEW_MAIN_ACTIVITY_ITEM -> notifyNewActivityItem(dataPayload, remoteMessage)
            CUSTOM_APP_NOTIFICATION -> notifyCustomNotification(dataPayload, remoteMessage)
            CONVERSATION_READ -> processConversationRead(dataPayload, remoteMessage)
            MAIN_ACTIVITY_INBOX_READ -> processActivityRead(dataPayload, remoteMessage)
            else -> {
                ErrorReporter.report(MissingNotificationTypeException(dataPayload.title))

                notifyCustomNotification(dataPayload, remoteMessage) // Fallback
            }
        }
    }

    /**
     * A data message with no notification part gives a null channel id, which falls into the else
     * branch and is reported, then shown as news.
     */
    private fun handleNotificationPayload(remoteMessage: RemoteMessage, dataPayload: DataPayload) {
        when (remoteMessage.notification?.channelId) {
            NEWS_CHANNEL_ID -> notifyNewsNotification(dataPayload, remoteMessage)
            ANNOUNCEMENTS_CHANNEL_ID -> notifyAnnouncementNotification(dataPayload, remoteMessage)
            else -> {
                ErrorReporter.report(UnhandledNotificationException(dataPayload.title))

                notifyNewsNotification(dataPayload, remoteMessage) // Fallback
            }
        }
    }

    /**
     * The title is taken from the data, then the notification, then the app name, and the body
     * from the data, then the notification, then empty; badge "abc" gives 0, and silent is true
     * only for "true" in any letter case.
     */
    private fun getDataPayload(remoteMessage: RemoteMessage) = remoteMessage.data.let {
        DataPayload(
            title = it[PARAM_TITLE] ?: remoteMessage.notification?.title ?: getString(R.string.app_name),
            body = it[PARAM_BODY] ?: remoteMessage.notification?.body ?: "",
            type = it[PARAM_TYPE] ?: "",
            url = it[PARAM_URL] ?: "",
            badge = it[PARAM_BADGE]?.toIntOrNull() ?: 0,
            silent = it[PARAM_SILENT]?.toBoolean() == true
        )
    }

    /**
     * Writes every notification field, the known data keys and the whole data map to one Timber
     * debug entry under the "LOG-" tag.
     */
    private fun logRemoteMessage(remoteMessage: RemoteMessage) {
        Timber.tag("LOG-").d("Remote message " +
                "\nFrom: ${remoteMessage.from}" +
                "\nMessage ID: ${remoteMessage.messageId}" +
                "\n/====== NOTIFICATION ======/" +
                "\nNotification Title: ${remoteMessage.notification?.title}" +
                "\nNotification Body: ${remoteMessage.notification?.body}" +
                "\nNotification Channel ID: ${remoteMessage.notification?.channelId}" +
                "\n/======     DATA     ======/" +
                "\nData Type: ${remoteMessage.data[PARAM_TYPE]}" +
                "\nData Title: ${remoteMessage.data[PARAM_TITLE]}" +
                "\nData Body: ${remoteMessage.data[PARAM_BODY]}" +
                "\nData Url: ${remoteMessage.data[PARAM_URL]}" +
                "\nData Badge: ${remoteMessage.data[PARAM_BADGE]}" +
                "\nData Silent: ${remoteMessage.data[PARAM_SILENT]}" +
                "\nExtra Data: ${remoteMessage.data}" +
                "\n")
    }

    /**
     * Posts or suppresses the conversation notification, then asks the user activity repository to
     * refresh.
     */
    private fun notifyNewMessage(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, MESSAGES_CHANNEL_ID, FROM_SERVER, isPostNotificationsPermissionGranted())

        processConversationNotification(dataPayload)
        UserActivityRepository.instance.onRefreshRequired()
    }

    private fun notifyNewActivityItem(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, ACTIVITY_CHANNEL_ID, FROM_SERVER, isPostNotificationsPermissionGranted())

        processActivityNotification(dataPayload)
        UserActivityRepository.instance.onRefreshRequired()
    }

    /**
     * Analytics gets an empty channel because nothing is shown for a read event.
     */
    private fun processConversationRead(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, "", FROM_SERVER, isPostNotificationsPermissionGranted())

        // With url ".../conversations/42" this gives 42; without that segment substringAfter
        // returns the whole url, toIntOrNull fails, and the fallback id matches the one
        // processConversationNotification posts under.
        val conversationId = dataPayload.url
            .substringAfter("/conversations/")
            .toIntOrNull()
            ?: CONVERSATION_NOTIFICATION_ID

        UserActivityRepository.instance.onRefreshRequired()
        cancelNotification(conversationId)
    }

    /**
     * The activity inbox notification is always posted under ACTIVITY_INBOX_NOTIFICATION_ID, so
     * cancelling that id clears it.
     */
    private fun processActivityRead(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, "", FROM_SERVER, isPostNotificationsPermissionGranted())

        UserActivityRepository.instance.onRefreshRequired()
        cancelNotification(ACTIVITY_INBOX_NOTIFICATION_ID)
    }

    /**
     * Server-sent custom notifications share the news channel but are reported as FROM_SERVER.
     */
    private fun notifyCustomNotification(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, NEWS_CHANNEL_ID, FROM_SERVER, isPostNotificationsPermissionGranted())

        processVisibleNotification(dataPayload, NEWS_CHANNEL_ID, remoteMessage.messageId ?: "")
    }

    private fun notifyNewsNotification(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, NEWS_CHANNEL_ID, FROM_FIREBASE, isPostNotificationsPermissionGranted())

        processVisibleNotification(dataPayload, NEWS_CHANNEL_ID, remoteMessage.messageId ?: "")
    }

    private fun notifyAnnouncementNotification(dataPayload: DataPayload, remoteMessage: RemoteMessage) {
        AnalyticsHandler.reportPushNotificationReceived(dataPayload, ANNOUNCEMENTS_CHANNEL_ID, FROM_FIREBASE, isPostNotificationsPermissionGranted())

        processVisibleNotification(dataPayload, ANNOUNCEMENTS_CHANNEL_ID, remoteMessage.messageId ?: "")
    }

    /**
     * Visible notifications for news, announcements, custom and unknown messages are built here
     * and passed to sendNotification.
     */
    private fun processVisibleNotification(dataPayload: DataPayload, channelId: String, messageId: String) {
        val title = dataPayload.title
        val body = dataPayload.body
        // Hashing the message id gives distinct ids to distinct messages in most cases; all
        // messages without a message id share one id and replace each other.
        val notificationId = messageId.hashCode()

        val intent = Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // An empty url leaves the intent without data, so MainActivity opens with no deep
            // link.
            if (dataPayload.url.isNotEmpty()) data = Uri.parse(dataPayload.url)
        }
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_sgnarly_notification)
                .setTicker(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

        // Passing through sendNotification means the remote-config switch can drop the
        // notification.
        sendNotification(notificationId, notificationBuilder.build())
    }

    /**
     * Unlike the other builders, the tap target is the activity stream route, not the payload url.
     */
    private fun processActivityNotification(dataPayload: DataPayload) {
        val url = Routes.instance.activityStream()
        val intent = Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            data = Uri.parse(url)
        }
        val pendingIntent = PendingIntent.getActivity(this,0, intent, PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(this, ACTIVITY_CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(dataPayload.title)
                .setContentText(dataPayload.body)
                .setSmallIcon(R.drawable.ic_sgnarly_notification)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // Using one fixed id makes each new activity item replace the previous notification.
        sendNotification(ACTIVITY_INBOX_NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Expects the body as "Sender: text": "Team: see you" gives name "Team" and text "see you".
     * When the delimiter is missing, both helpers return the whole body, and "a:b" gives name "a"
     * but text "a:b" because only ": " is split.
     */
    private fun processConversationNotification(dataPayload: DataPayload) {
        val conversationId = dataPayload.url.substringAfter("/conversations/")
        val title = getString(R.string.new_messages)
        val messageText = dataPayload.body.substringAfter(": ")
        val conversationName = dataPayload.body.substringBefore(":")
        val person = Person.Builder()
                .setName(conversationName)
                .setIcon(IconCompat.createWithResource(this, R.drawable.ic_messages)).build()

        val intent = Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            data = Uri.parse(dataPayload.url)
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Style has a member apply(builder accessor) that a trailing lambda would bind to, so the
        // title is set by the chained call.
        val style = NotificationCompat.MessagingStyle(person).setConversationTitle(title)
        // The message timestamp is the time of receipt on the device.
        style.addMessage(messageText, System.currentTimeMillis(), person)
        // Setting the url as the group key groups notifications per conversation url.
        val notificationBuilder = NotificationCompat.Builder(this, MESSAGES_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_sgnarly_notification)
                .setStyle(style)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroup(dataPayload.url)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

        // When the user is already viewing this conversation, no notification is posted and the
        // open conversation's repository is refreshed instead; the ids are compared as strings.
        if (ConversationFragment.isCurrentlyVisible &&
            conversationId == ConversationFragment.conversationId.toString()) {
            // fragment is visible and conversation matches notification, update messages
            RepositoryProvider.currentConversationRepository.onRefreshRequired()
        } else {
            // A non-numeric conversation id falls back to the shared id, the same one
            // processConversationRead cancels in that case.
            val id = conversationId.toIntOrNull() ?: CONVERSATION_NOTIFICATION_ID
            sendNotification(id, notificationBuilder.build())
        }
    }

    /**
     * The flag defaults to true when remote config has no value; when it is false the notification
     * is silently dropped, but analytics and refreshes have already run.
     */
    private fun sendNotification(notificationId: Int, notification: Notification) {
        if (Prefs.getRemoteConfigForKey("key_pref_remote_config_enable_firebase_push_notifications", true)) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(notificationId, notification)
        }
    }

    /**
     * Cancelling is not gated by the remote-config flag.
     */
    private fun cancelNotification(notificationId: Int) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
    }

    /**
     * The result only goes to analytics; nothing in this class checks it before posting.
     */
    private fun isPostNotificationsPermissionGranted(): Boolean {
        return NotificationPermissionsHandler.isPostNotificationsPermissionGrantedUtil(this)
    }
}
