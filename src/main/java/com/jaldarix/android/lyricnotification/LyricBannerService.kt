/*
 * Notification listener service used for its media-session access: it tracks active media
 * sessions, picks one controller and mirrors that controller's playback state and title/artist
 * into MediaPlaybackNotification. Setup has two steps. The OS binds the listener (isConnected),
 * and then attemptConnect reads the current sessions and registers for session changes
 * (isInitialized). attemptConnect runs on listener connection when the banner setting is on, or
 * when the view model's attemptConnect flag turns true. disconnect undoes it and clears the
 * notification. onActiveSessionsChanged chooses activeController, and mediaControllerCallback
 * forwards that controller's changes, re-running selection when several sessions exist and the
 * active one stops. Posted and removed notifications are ignored.
 */
package com.jaldarix.android.lyricnotification

import android.content.ComponentName
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import timber.log.Timber

class LyricBannerService : NotificationListenerService(), MediaSessionManager.OnActiveSessionsChangedListener {

    //region Data .................................................................................

    // Flags used during connection lifecycle
    // 1) Whether the OS service has connected
    // 2) Whether this class has initialized with the OS service
    private var isConnected = false
    /**
     * Set true only after the session list has been read and the change listener added. It is
     * cleared by disconnect and on each new listener connection.
     */
    private var isInitialized = false

    /**
     * Main-looper handler, passed when registering the callback in the multi-session case.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * The one controller expected to carry mediaControllerCallback; its state and metadata feed
     * the notification.
     */
    private var activeController: MediaController? = null
    /**
     * Session list from the last non-empty change, kept so the playback callback can re-run
     * selection.
     */
    private var controllers: List<MediaController> = ArrayList()

    //endregion

    // region private .............................................................................

    private val mediaSessionManager: MediaSessionManager
        get() = applicationContext.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

    //endregion

    //region Lifecycle ............................................................................

    override fun onCreate() {
        super.onCreate()
        Timber.tag("LOG-").d("LyricBannerService - NotificationListenerService - onCreate")

        // When the flag is true, attemptConnect is called, and it returns early unless the OS
        // listener is connected. When false, setup is undone only while connected.
        LyricSuggestionBannerViewModel.attemptConnect.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val attemptConnect = (observable as ObservableBoolean).get()

                if (attemptConnect) {
                    attemptConnect()
                } else if (isConnected) {
                    disconnect()
                }
            }
        })
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Timber.tag("LOG-").d("LyricBannerService - NotificationListenerService - onListenerConnected")

        isConnected = true
        // Clearing this makes attemptConnect register again against the fresh listener connection.
        isInitialized = false

        // Automatic setup only happens when the banner setting is on; otherwise it waits for the
        // view-model flag.
        if (LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()) {
            attemptConnect()
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Timber.tag("LOG-").d("LyricBannerService - NotificationListenerService - onListenerDisconnected")

        isConnected = false
        disconnect()
        // Asks the system to bind the listener again; a later onListenerConnected restarts setup.
        requestRebind(ComponentName(this, LyricBannerService::class.java))
    }

    //endregion

    //region NotificationListenerService ..........................................................

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Do nothing
    }

    /**
     * Notification contents are not used; the listener only grants media-session access.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // Do nothing
    }

    //endregion

    //region MediaSessionManager ..................................................................

    private fun attemptConnect() {
        Timber.tag("LOG-").d("LyricBannerService - attemptConnect")

        // getActiveSessions with this component requires an enabled, bound notification listener,
        // and otherwise throws SecurityException.
        if (!isConnected) {
            return
        }

        // Prevents adding the session-change listener twice.
        if (isInitialized) {
            return
        }

        try {
            val componentName = ComponentName(this, LyricBannerService::class.java)
            // Current sessions are processed first so the notification matches playback
            // immediately, before any change arrives.
            onActiveSessionsChanged(mediaSessionManager.getActiveSessions(componentName))
            mediaSessionManager.addOnActiveSessionsChangedListener(this, componentName)
            // Reached only if both calls succeed. After a SecurityException it stays false, so a
            // later attempt tries again.
            isInitialized = true
        } catch (e: SecurityException) {
            ErrorReporter.report(e)
            AnalyticsHandler.reportLyricSuggestionBannerError(e.message ?: "")
        }
    }

    private fun disconnect() {
        Timber.tag("LOG-").d("LyricBannerService - disconnect")

        // Nothing was registered, so there is nothing to undo.
        if (!isInitialized) {
            return
        }

        // Resets the notification to not playing before the listeners are removed.
        MediaPlaybackNotification.update(applicationContext, MediaPlayerPlaybackState.NOT_PLAYING, null, false, null)
        activeController?.unregisterCallback(mediaControllerCallback)
        mediaSessionManager.removeOnActiveSessionsChangedListener(this)
        isInitialized = false
    }

    private val mediaControllerCallback: MediaController.Callback = object : MediaController.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)
            Timber.tag("LOG-").d("LyricBannerService - mediaControllerCallback - onMetadataChanged")

            // Metadata comes from the callback argument, and the playback state is read from the
            // controller.
            activeController?.let { mediaController ->
                val playbackState = parsePlaybackState(mediaController.playbackState)
                val parsedMetadata = parseMetadata(metadata)

                MediaPlaybackNotification.update(applicationContext, playbackState, parsedMetadata, false, mediaController.packageName)
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            super.onPlaybackStateChanged(state)
            Timber.tag("LOG-").d("LyricBannerService - mediaControllerCallback - onPlaybackStateChanged")

            // With several sessions, leaving PLAYING re-runs selection to find another playing
            // session. Pausing does not trigger this, because PAUSED parses as PLAYING. If no
            // session is playing, the notification ends NOT_PLAYING and activeController is left
            // unchanged.
            if (controllers.size > 1 && parsePlaybackState(state) != MediaPlayerPlaybackState.PLAYING) {
                onActiveSessionsChanged(controllers)
            } else {
                activeController?.let { mediaController ->
                    val playbackState = parsePlaybackState(state)
                    val metadata = parseMetadata(mediaController.metadata)

                    MediaPlaybackNotification.update(applicationContext, playbackState, metadata, false, mediaController.packageName)
                }
            }
        }
    }

    /**
     * There are four cases: banner disabled, no sessions, exactly one session, and several
     * sessions.
     */
    override fun onActiveSessionsChanged(controllers: List<MediaController>?) {
        Timber.tag("LOG-").d("LyricBannerService - MediaSessionManager - onActiveSessionsChanged")

        // Clears the notification and drops the controller, but the session-change listener stays
        // registered.
        if (!LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()) {
            MediaPlaybackNotification.update(applicationContext, MediaPlayerPlaybackState.NOT_PLAYING, null, false, null)
            activeController?.unregisterCallback(mediaControllerCallback)
            activeController = null
        } else if (controllers == null || controllers.isEmpty()) {
            MediaPlaybackNotification.update(applicationContext, MediaPlayerPlaybackState.NOT_PLAYING, null, false, null)
            activeController = null
            this.controllers = ArrayList()
        } else if (controllers.size == 1) {
            // The previous controller is unregistered before switching, so callbacks come only
            // from the new one.
            activeController?.unregisterCallback(mediaControllerCallback)
            this.controllers = controllers
            activeController = controllers.first()
            MediaPlaybackNotification.update(
                applicationContext,
                parsePlaybackState(activeController!!.playbackState),
                parseMetadata(activeController!!.metadata),
                false,
                activeController!!.packageName
            )
            activeController?.registerCallback(mediaControllerCallback)
        } else {
            // The notification is first reset to not playing. Controllers are then checked in list
            // order, and the first one parsing as PLAYING becomes active; return stops the scan.
            // If none qualifies, activeController is left unchanged.
            this.controllers = controllers
            MediaPlaybackNotification.update(applicationContext, MediaPlayerPlaybackState.NOT_PLAYING, null, false, null)

            controllers.forEach { mediaController ->
                if (parsePlaybackState(mediaController.playbackState) == MediaPlayerPlaybackState.PLAYING) {
                    activeController?.unregisterCallback(mediaControllerCallback)
                    activeController = mediaController
                    MediaPlaybackNotification.update(applicationContext,
                        parsePlaybackState(activeController!!.playbackState),
                        parseMetadata(activeController!!.metadata),
                        false,
                        activeController!!.packageName
                    )
                    activeController?.registerCallback(mediaControllerCallback, handler)
                    return
                }
            }
        }
    }

    /**
     * Returns null unless both title and artist are non-empty. For example, title "A" with a null
     * artist gives null.
     */
    private fun parseMetadata(metadata: MediaMetadata?): MediaPlaybackMetadata? {
        val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
        val author = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)

        return if (author.isNullOrEmpty() || title.isNullOrEmpty()) null else MediaPlaybackMetadata(title, author)
    }

    /**
     * Buffering, paused, connecting, fast-forwarding, rewinding and skipping all count as PLAYING.
     * Stopped, none, error, any other code and a null state give NOT_PLAYING.
     */
    private fun parsePlaybackState(state: PlaybackState?): MediaPlayerPlaybackState {
        return state?.let { playbackState ->
            when (playbackState.state) {
                PlaybackState.STATE_BUFFERING -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_PLAYING -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_STOPPED -> MediaPlayerPlaybackState.NOT_PLAYING
                PlaybackState.STATE_PAUSED -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_FAST_FORWARDING -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_REWINDING -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_NONE -> MediaPlayerPlaybackState.NOT_PLAYING
                PlaybackState.STATE_CONNECTING -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_ERROR -> MediaPlayerPlaybackState.NOT_PLAYING
                PlaybackState.STATE_SKIPPING_TO_NEXT -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_SKIPPING_TO_PREVIOUS -> MediaPlayerPlaybackState.PLAYING
                PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM -> MediaPlayerPlaybackState.PLAYING
                else -> MediaPlayerPlaybackState.NOT_PLAYING
            }
        } ?: MediaPlayerPlaybackState.NOT_PLAYING
    }

    //endregion
}
