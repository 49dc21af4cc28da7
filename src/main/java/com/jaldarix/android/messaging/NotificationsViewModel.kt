/*
 * Sets up the app's notification channels, sends this device's messaging token to the server, and
 * reports whether the app can currently post notifications. enableNotifications runs these in
 * order: create the channels, start the token upload, then refresh notificationsEnabled. The
 * upload's outcome is stored in prefs as a shared flag, set to true on success and false on any
 * failure. shouldShowNewNotificationDialog only reads the current user and prefs to decide whether
 * the information dialog is due.
 */
package com.jaldarix.android.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaldarix.android.R
import com.jaldarix.android.core.exceptions.TokenSyncException
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.Device
import com.jaldarix.android.core.network.request.DeviceRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.lyricnotification.NotificationPermissionsHandler

import timber.log.Timber

class NotificationsViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs
) : BaseViewModel(errorReporter) {

    /**
     * Builds five channels and registers them. If a channel with the same ID already exists,
     * Android only updates its name and description, so running this again does not reset
     * importance or badge settings the user has changed.
     */
    fun createNotificationChannels(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This channel's ID is a string literal, unlike the other four, so anything posting to it
        // must use exactly the same string.
        val notificationChannel = NotificationChannel("Genius Lyrics Channel",
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = context.getString(R.string.notification_channel_description)
        notificationChannel.setShowBadge(false)

        val channelMessages = NotificationChannel(FirebaseMessagingService.MESSAGES_CHANNEL_ID,
                context.getString(R.string.channel_messages),
                NotificationManager.IMPORTANCE_HIGH)
        channelMessages.description = context.getString(R.string.channel_messages_description)
        channelMessages.setShowBadge(true)

        // IMPORTANCE_LOW means activity notifications make no sound, while the other four channels
        // are HIGH and can peek on screen.
        val channelActivity = NotificationChannel(FirebaseMessagingService.ACTIVITY_CHANNEL_ID,
                context.getString(R.string.channel_activity),
                NotificationManager.IMPORTANCE_LOW)
        channelActivity.description = context.getString(R.string.channel_activity_description)
        channelActivity.setShowBadge(true)

        val channelAnnouncements = NotificationChannel(FirebaseMessagingService.ANNOUNCEMENTS_CHANNEL_ID,
                context.getString(R.string.channel_announcements),
                NotificationManager.IMPORTANCE_HIGH)
        channelAnnouncements.description = context.getString(R.string.channel_announcements_description)
        channelAnnouncements.setShowBadge(false)

        val channelNews = NotificationChannel(FirebaseMessagingService.NEWS_CHANNEL_ID,
                context.getString(R.string.channel_news),
                NotificationManager.IMPORTANCE_HIGH)
        channelNews.description = context.getString(R.string.channel_news_description)
        channelNews.setShowBadge(false)

        // Nothing is registered until these calls run; the channel objects built above have no
        // effect on their own.
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.createNotificationChannel(channelMessages)
        notificationManager.createNotificationChannel(channelActivity)
        notificationManager.createNotificationChannel(channelAnnouncements)
        notificationManager.createNotificationChannel(channelNews)
    }

    fun shareFcmTokenToServer() {
        // The token is read from prefs when the request is built, so it must already be stored.
        // Each callback overwrites the shared flag, so the flag only reflects the most recent
        // attempt.
        runRequestFromMain({ RestApis.suspendGeniusAPI.shareTokenToServer(DeviceRequest(Device("8.1.3.5176", "com.jaldarix.android", "android", prefs.getFcmToken()))) },
                object : NetworkResponse<Unit> {
                    override suspend fun onSuccessResponse(response: Unit?) {
                        prefs.setFcmTokenShared(true)
                        Timber.tag("LOG-").d("Token Shared")
                    }

                    override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                        prefs.setFcmTokenShared(false)
                        errorReporter.report(TokenSyncException(errorMessage))
                        Timber.tag("LOG-").d("Error during Token sharing: $errorMessage")
                    }

                    // A thrown exception is handled like an error response: only its message is
                    // wrapped in TokenSyncException and reported, and the flag is cleared.
                    override suspend fun onException(exception: Exception) {
                        errorReporter.report(TokenSyncException(exception.message))
                        prefs.setFcmTokenShared(false)

                        Timber.tag("LOG-").d("Error during Token sharing: $exception")
                    }
                })
    }

    /**
     * Because && short-circuits, the permission and prefs are not read when there is no current
     * user. Nothing here sets the shown flag, so this keeps returning true until other code
     * records that the dialog was shown.
     */
    fun shouldShowNewNotificationDialog(context: Context) =
            (DataProvider().currentUser().isNotNull() && //only for logged in users
                    NotificationPermissionsHandler.isPostNotificationsPermissionGranted(context) &&
                    !prefs.getOnboardingJustFinished() &&
                    !prefs.getNewNotificationDialogShown()) //The information dialog has never been shown

    /**
     * Holds no value until checkStatus first runs, so observers receive nothing before then.
     */
    private val _notificationsEnabled = MutableLiveData<Boolean>()

    /** Whether the app may post notifications: the system switch is on and the permission held. */
    val notificationsEnabled: LiveData<Boolean> = _notificationsEnabled

    fun isPostNotificationsPermissionGranted(context: Context) =
            NotificationPermissionsHandler.isPostNotificationsPermissionGranted(context)

    /**
     * Both checks must pass. For example, if the system switch is on but the permission is denied,
     * the result is false. Setting LiveData.value must happen on the main thread.
     */
    fun checkStatus(context: Context) {
        _notificationsEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                isPostNotificationsPermissionGranted(context)
    }

    /** Sets up the channels, sends the device token to the server and refreshes the status. */
    fun enableNotifications(context: Context) {
        // checkStatus does not depend on the token upload's result. It only reads the system
        // switch and the permission.
        createNotificationChannels(context)
        shareFcmTokenToServer()
        checkStatus(context)
    }
}
