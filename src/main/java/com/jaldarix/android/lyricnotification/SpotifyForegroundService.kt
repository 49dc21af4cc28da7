/*
 * Keeps a foreground service alive that listens for the "com.spotify.music.active" broadcast.
 * Callers go through startService, which skips quietly when Android 12+ refuses a start from the
 * background. Each onStartCommand first promotes the service to the foreground with a
 * low-importance notification. It then either handles that notification's turn-off button, which
 * disables the preference and stops the service, or registers the receiver. The receiver field is
 * the shared state: registerSpotifyReceiver creates it only while it is null, and
 * unregisterSpotifyReceiver, run from onDestroy, disconnects and clears it.
 */
package com.jaldarix.android.lyricnotification

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.spotify.SpotifyActiveReceiver

import timber.log.Timber

class SpotifyForegroundService : Service() {
    /**
     * Non-null only between registerSpotifyReceiver and unregisterSpotifyReceiver; the null check
     * is what keeps repeated start commands from registering a second receiver.
     */
    private var spotifyActiveReceiver: SpotifyActiveReceiver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Timber.tag("LOG-SPOTIFY").d("SpotifyForegroundService: onCreate")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // startForeground runs before anything else on every start, including the turn-off action,
        // because a service launched through startForegroundService must enter the foreground soon
        // or the system fails it.
        try {
            val notification = createNotification()
            // The special-use type is passed only from Android 14 on; older versions get 0,
            // meaning no specific type.
            val fgsType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    0
                }
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, fgsType)
        } catch (e: Exception) {
            Timber.tag("LOG-SPOTIFY").e(e, "Critical error when calling startForeground")
            stopSelf()
            return START_NOT_STICKY
        }

        // This action comes from the notification's turn-off button built in createNotification;
        // intent is null when the system recreates a sticky service, which falls through to
        // registration.
        if (intent?.action == ACTION_TURN_OFF_LYRICS_SUGGESTIONS) {
            Prefs.setSpotifyLyricSuggestionsEnabled(false)
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }

        // A no-op when a receiver is already registered, so repeated start commands are harmless.
        registerSpotifyReceiver()
        Timber.tag("LOG-SPOTIFY").d("SpotifyForegroundService: Running and stable.")
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after the turn-off path or a failed start, when no receiver may exist;
        // unregisterSpotifyReceiver tolerates that.
        unregisterSpotifyReceiver()
        Timber.tag("LOG-SPOTIFY").d("SpotifyForegroundService: onDestroy")
    }

    private fun createNotificationChannel() {
        val channel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW,
            )
        channel.description = "Channel for Spotify foreground service"
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Safe to repeat on every start: creating a channel whose ID already exists does not make
        // a new one.
        notificationManager.createNotificationChannel(channel)
    }

    private fun createNotification(): Notification {
        createNotificationChannel()

        val turnOffIntent =
            Intent(this, SpotifyForegroundService::class.java).apply {
                action = ACTION_TURN_OFF_LYRICS_SUGGESTIONS
            }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent across starts;
        // FLAG_IMMUTABLE is required from Android 12 on.
        val turnOffPendingIntent =
            PendingIntent.getService(
                this,
                0,
                turnOffIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        return NotificationCompat
            .Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(getString(R.string.genius_lyric_suggestions))
            .setContentText(getString(R.string.listening_for_spotify_songs))
            .setSmallIcon(R.drawable.ic_sgnarly_notification)
            .addAction(
                R.drawable.ic_close,
                getString(R.string.turn_off),
                turnOffPendingIntent,
            ).build()
    }

    fun registerSpotifyReceiver() {
        if (spotifyActiveReceiver == null) {
            Timber.tag("LOG-SPOTIFY").d("Connecting broadcast listeners")
            val filter =
                IntentFilter().apply {
                    addAction("com.spotify.music.active")
                }
            spotifyActiveReceiver = SpotifyActiveReceiver()
            // Android 13+ requires an explicit export flag for runtime receivers; it is exported
            // because the broadcast comes from another app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(spotifyActiveReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(spotifyActiveReceiver, filter)
            }
            // Called once, right after registration.
            spotifyActiveReceiver?.fetchSpotifySong(this)
        }
    }

    fun unregisterSpotifyReceiver() {
        Timber.tag("LOG-SPOTIFY").d("Removing broadcast listeners")
        spotifyActiveReceiver?.disconnect()
        // unregisterReceiver throws when the receiver is null or was never registered, for example
        // after the turn-off path, so that failure is swallowed.
        try {
            unregisterReceiver(spotifyActiveReceiver)
        } catch (_: Exception) {
            // No-op.
        }
        spotifyActiveReceiver = null
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "spotify_channel_id"
        const val NOTIFICATION_CHANNEL_NAME = "Spotify Service"
        /**
         * startForeground rejects an ID of 0, so this must stay non-zero.
         */
        const val NOTIFICATION_ID = 42
        const val ACTION_TURN_OFF_LYRICS_SUGGESTIONS =
            "com.jaldarix.android.ACTION_TURN_OFF_LYRICS_SUGGESTIONS"

        fun startService(context: Context) {
            val intent = Intent(context, SpotifyForegroundService::class.java)
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: Exception) {
                // The version check comes first because ForegroundServiceStartNotAllowedException
                // exists only from Android 12; any other exception is rethrown to the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    e is ForegroundServiceStartNotAllowedException
                ) {
                    Timber.tag("LOG-SPOTIFY").e("Start not permitted from background. Skipping.")
                } else {
                    throw e
                }
            }
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, SpotifyForegroundService::class.java))
        }
    }
}
