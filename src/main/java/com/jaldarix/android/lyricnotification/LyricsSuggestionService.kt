/*
 * A notification listener service that links the app to active media sessions and turns debounced
 * track changes into lyrics suggestion notifications. When the listener connects, it starts
 * collecting ConnectedMediaSessions.metadata, passes the current session list to
 * ConnectedMediaSessions and registers for later list changes. On disconnect it undoes all three.
 */
package com.jaldarix.android.lyricnotification

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSessionManager
import android.service.notification.NotificationListenerService
import com.jaldarix.android.core.reporting.ErrorReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

class LyricsSuggestionService : NotificationListenerService() {

    companion object {
        const val LYRICS_SUGGESTION_NOTIFICATION_ID = 679
        const val GENIUS_LYRICS_CHANNEL_ID = "Genius Lyrics Channel"
        const val REQUEST_CODE_PLAYBACK = 679
    }

    /**
     * Uses the main dispatcher, so the metadata collection runs on the main thread.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null

    /**
     * Looked up again from the application context on every access.
     */
    private val mediaSessionManager: MediaSessionManager
        get() = applicationContext.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

    /**
     * Forwards every new active session list, which setSessions uses to pick the followed session
     * again.
     */
    private val mediaSessionListener = MediaSessionManager.OnActiveSessionsChangedListener {
        ConnectedMediaSessions.setSessions(it)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.tag("LOG-LyricsSuggestionService").d("onCreate")
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Timber.tag("LOG-LyricsSuggestionService").d("onListenerConnected")

        searchJob = serviceScope.launch {
            // Pass debounced metadata changes to the lyrics suggestion notification
            try {
                // debounce passes a value only after it has held for 2000 ms, and collectLatest
                // cancels unfinished processing when a newer value arrives. Null values and a
                // disabled banner produce no notification.
                ConnectedMediaSessions.metadata
                    .debounce(2000)
                    .collectLatest { metadata ->
                        metadata?.let {
                            if (LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()) {
                                LyricsSuggestionNotification.processMetadata(
                                    this@LyricsSuggestionService,
                                    it,
                                )
                            }
                        }
                    }
            } catch (e: CancellationException) {
                // Cancelling searchJob in disconnect ends up here and only logs.
                Timber.tag("LOG-LyricsSuggestionService").d("Cancelled")
            }
        }

        try {
            val componentName = ComponentName(this, LyricsSuggestionService::class.java)

            // Throws SecurityException when this listener lacks notification access; the catch
            // below then turns the banner setting off.
            val activeSessions = mediaSessionManager.getActiveSessions(componentName)
            ConnectedMediaSessions.setSessions(activeSessions)

            Timber.tag("LOG-LyricsSuggestionService").d(
                "Active sessions: ${activeSessions.size} " +
                        "- Connected to: ${ConnectedMediaSessions.currentPackageConnected}",
            )

            mediaSessionManager.addOnActiveSessionsChangedListener(
                mediaSessionListener,
                componentName,
            )
        } catch (e: SecurityException) {
            Timber.tag("LOG-LyricsSuggestionService").d("Security Exception - Permissions not allowed")
            ErrorReporter.report(e)

            LyricsSuggestionStatusManager.enableLyricSuggestionBanner(false)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Timber.tag("LOG-LyricsSuggestionService").d("onListenerDisconnected")

        disconnect()
    }

    /**
     * Removes the session listener, stops the collector and resets the shared session state. The
     * service scope itself stays active, so onListenerConnected can launch a new job.
     */
    private fun disconnect() {
        mediaSessionManager.removeOnActiveSessionsChangedListener(mediaSessionListener)

        searchJob?.cancel()
        searchJob = null

        ConnectedMediaSessions.clearAll()
    }
}
