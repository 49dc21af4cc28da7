/*
 * Reacts to the broadcast whose action is ACTIVE when the Spotify feature preference is on. After
 * a two-second delay it fetches the current track and passes its title, artist, provider and
 * provider id to LyricsSuggestionNotification on the main thread. Both coroutines run under the
 * job field: each fetch replaces that job with a new SupervisorJob, and disconnect cancels
 * whichever job is current. A result with no data and an error message containing "401" marks the
 * access token as expired and, when the device is online, refreshes it.
 */
package com.jaldarix.android.flow.spotify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.SpotifyRepositoryImpl
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.lyricnotification.LyricsSuggestionNotification
import com.jaldarix.android.lyricnotification.MediaPlaybackMetadata

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class SpotifyActiveReceiver : BroadcastReceiver() {

    /**
     * disconnect cancels only the job held here at the moment it is called.
     */
    private var job: CompletableJob = SupervisorJob()

    override fun onReceive(context: Context?, intent: Intent) {
        // The context parameter is nullable, and nothing happens when it is null.
        if (null != context) {
            Timber.tag("LOG-SPOTIFY").d("SpotifyReceiver new message")
            // Broadcasts with any other action are ignored.
            if (intent.action == ACTIVE && Prefs.spotifyFeatureEnabled) {
                Timber.tag("LOG-SPOTIFY").d("SpotifyReceiver - Spotify is active")
                fetchSpotifySong(context)
            }
        }
    }

    fun disconnect() {
        Timber.tag("LOG-SPOTIFY").d("Disconnecting SpotifyActiveReceiver")
        job.cancel()
    }

    fun fetchSpotifySong(context: Context) {
        Timber.tag("LOG-SPOTIFY").d("Fetching song...")
        // A fresh job is needed because coroutines launched under a job cancelled by disconnect
        // would be cancelled immediately, so later fetches would never run.
        job = SupervisorJob()
        // The network fetch runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO + job).launch {
            // Wait 2 seconds before fetching the song
            kotlinx.coroutines.delay(2000L)
            // Fetch latest song from Spotify
            val data = SpotifyRepositoryImpl.fetchSpotifyCurrentTrack()
            // Search Lyrics Suggestion
            if (data?.data != null) {
                Timber.tag("LOG-SPOTIFY").d("Fetched song: ${data?.data?.title ?: ""}")
                // The notification work switches to the main dispatcher but keeps the same job, so
                // disconnect cancels it as well.
                CoroutineScope(Dispatchers.Main + job).launch {
                    LyricsSuggestionNotification.processSpotifyMetadata(context,
                        MediaPlaybackMetadata(
                            data?.data?.title ?: "",
                            data?.data?.artist ?: "",
                            data?.data?.provider ?: "",
                            data?.data?.providerId
                        )
                    )
                }
            } else {
                // Any error message containing the substring "401" is treated as an expired token.
                if (data?.errorMessage?.contains("401") == true) {
                    Timber.tag("LOG-SPOTIFY").d("Token expired. Refresh token then...")
                    // The expired flag is set whether or not a refresh is attempted; when offline,
                    // no refresh happens here.
                    Prefs.setSpotifyAccessTokenExpired(true)
                    if(NetworkUtil.isOnline(context)) {
                        updateAccessToken()
                    }
                } else {
                    Timber.tag("LOG-SPOTIFY").d("Fetched song data is null")
                }
            }
        }
    }

    /**
     * This suspends inside the IO coroutine started by fetchSpotifySong, so the refresh is
     * cancelled along with that job.
     */
    private suspend fun updateAccessToken() {
        Timber.tag("LOG-SPOTIFY").d("Updating auth token from SpotifyActiveReceiver...")
        SpotifyRepositoryImpl.refreshSpotifyToken()
    }

    companion object {
        /**
         * This is the intent action that onReceive compares against.
         */
        const val ACTIVE = "com.spotify.music.active"
        const val SPOTIFY_PACKAGE = "com.spotify.music"
    }
}
