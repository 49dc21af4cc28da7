/*
 * Follows one of the device's active media sessions and publishes its title and artist through a
 * StateFlow. setSessions takes each new session list and picks a controller through
 * connectToPackage, which moves one shared metadata callback onto that controller. Both paths go
 * through parseMetadata, and all state is held in this singleton.
 */
package com.jaldarix.android.lyricnotification

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

object ConnectedMediaSessions {
    /**
     * Null until setSessions runs and again after clearAll; the currentControllers getter below
     * throws if it is read while this is null.
     */
    private var _currentControllers: List<MediaController>? = null
    private var activeController: MediaController? = null
    /**
     * Each per-controller callback is stored with its controller so it can be unregistered from
     * that same controller when the list is replaced.
     */
    private val playbackStateCallbacks = mutableListOf<Pair<MediaController, MediaController.Callback>>()
    var currentPackageConnected: String? = null

    private val _metadata = MutableStateFlow<MediaPlaybackMetadata?>(null)
    val metadata: StateFlow<MediaPlaybackMetadata?> = _metadata

    /**
     * Attached only to activeController; metadata changes update the flow only while the banner is
     * enabled and a package is connected.
     */
    private val mediaControllerCallback = object : MediaController.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackState?) {
            super.onPlaybackStateChanged(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)
            if (LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled() && currentPackageConnected != null) {
                // Yields null when the title or artist is missing, and that null is published too.
                val mediaData = parseMetadata(metadata, currentPackageConnected!!)
                Timber.tag("LOG-LyricsSuggestionService").d("Active session - onMetadataChanged: ${mediaData?.title}")
                _metadata.value = mediaData
            }
        }
    }

    private val currentControllers: List<MediaController>
        get() = _currentControllers!!


    fun setSessions(controllers: List<MediaController>?) {
        _currentControllers = controllers
        // Callbacks from the previous list are removed first, so an old controller can no longer
        // switch the connection.
        playbackStateCallbacks.forEach { (registered, callback) -> registered.unregisterCallback(callback) }
        playbackStateCallbacks.clear()

        // A null list detaches the shared callback and clears currentPackageConnected.
        // activeController keeps its old value.
        if (controllers == null) {
            activeController?.unregisterCallback(mediaControllerCallback)
            currentPackageConnected = null
            return
        }

        if (currentControllers.isEmpty()) {
            currentPackageConnected = null
            return
        }

        // Each playing controller calls connectToPackage in list order, so the last playing one
        // wins: for [A paused, B playing, C playing] the connection ends on C.
        currentControllers.forEach { controller ->
            val controllerPlayingState = controller.playbackState?.state

            if (controllerPlayingState == PlaybackState.STATE_PLAYING) {
                connectToPackage(controller)
            }

            // Captures its controller, so a later change to playing moves the connection to that
            // session.
            val playbackStateCallback = object : MediaController.Callback() {
                override fun onPlaybackStateChanged(state: PlaybackState?) {
                    super.onPlaybackStateChanged(state)
                    if (state?.state == PlaybackState.STATE_PLAYING) {
                        connectToPackage(controller)
                    }
                }
            }
            controller.registerCallback(playbackStateCallback)
            playbackStateCallbacks.add(controller to playbackStateCallback)
        }

        // No session is playing: fall back to the first one
        if (currentPackageConnected == null) {
            // currentPackageConnected carries over from earlier calls, so this fallback runs only
            // when nothing was connected before and nothing is playing now.
            currentControllers.firstOrNull()?.let {
                connectToPackage(it)
            }
        }
    }


    internal fun connectToPackage(mediaController: MediaController) {
        // A controller from the package that is already connected leaves activeController and the
        // flow unchanged.
        if (currentPackageConnected != mediaController.packageName) {
            currentPackageConnected = mediaController.packageName

            activeController?.unregisterCallback(mediaControllerCallback)
            activeController = mediaController
            activeController?.registerCallback(mediaControllerCallback)

            // Publishes the new session's current metadata at once, without the banner check used
            // in onMetadataChanged.
            _metadata.value = parseMetadata(mediaController.metadata, mediaController.packageName)
        }

        currentPackageConnected = mediaController.packageName
    }

    private fun parseMetadata(metadata: MediaMetadata?, appPackage: String): MediaPlaybackMetadata? {
        val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
        val artist = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)

        // Both fields must be non-empty: title "Song" with artist "" gives null.
        return if (!artist.isNullOrEmpty() && !title.isNullOrEmpty()) {
            MediaPlaybackMetadata(
                title = title,
                artist = artist,
                provider = appPackage,
            )
        } else {
            null
        }
    }

    fun clearAll() {
        activeController?.unregisterCallback(mediaControllerCallback)
        currentPackageConnected = null
        activeController = null
        _currentControllers = null
    }
}
