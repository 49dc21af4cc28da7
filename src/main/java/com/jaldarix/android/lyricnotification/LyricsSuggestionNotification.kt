/*
 * Turns media playback metadata into a single lyrics-suggestion notification. Each new track is
 * stored in currentMetadata and then looked up, either in the recent-songs repository or through a
 * lookup request sent via RestApis. The first match becomes a notification whose large icon Glide
 * loads. After every suspending step the code checks again that the metadata still equals
 * currentMetadata, so a result that arrives after the track has changed is dropped. Misses and
 * failures cancel the notification, and their analytics are reported only for providers that
 * isAppPackageValid accepts.
 */
package com.jaldarix.android.lyricnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldarix.android.R
import com.jaldarix.android.core.LookupQueriesGenerator
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.request.LookupRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.flow.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import timber.log.Timber

object LyricsSuggestionNotification {

    /**
     * Both entry points share this field. It holds the last track accepted for processing, and
     * every in-flight coroutine compares against it to learn whether a newer track has replaced
     * its own.
     */
    private var currentMetadata: MediaPlaybackMetadata? = null

    fun processMetadata(context: Context, metadata: MediaPlaybackMetadata) {
        // While that status flag is on, metadata from "com.spotify.music" returns here, and
        // currentMetadata is left unchanged.
        if(metadata.provider == "com.spotify.music" && LyricsSuggestionStatusManager.isSpotifyLyricSuggestionEnabled()) {
            return
        }

        // Repeated callbacks for an equal track are ignored. Only a changed value replaces
        // currentMetadata and starts a new lookup.
        if (metadata != currentMetadata) {
            currentMetadata = metadata
            Timber.tag("LOG-LyricsSuggestionService").d("Process Metadata: ${currentMetadata?.title}, ${currentMetadata?.artist}")

            // Computed once before launching, then reused for both the repository search and the
            // generated queries.
            val cleanedTitle = LookupQueriesGenerator.getCleanedTitle(metadata.title, metadata.artist)

            CoroutineScope(Dispatchers.Main).launch {
                val recentlyPlayedSong = RepositoryProvider.getRecentSongsRepository().findTinySong(cleanedTitle, metadata.artist)
                // If another track arrived while the repository call was suspended, this result
                // belongs to the old track and is discarded without posting anything.
                if (metadata != currentMetadata) return@launch
                if (recentlyPlayedSong != null) {
                    Timber.tag("LOG-LyricsSuggestionService").d("Success Database Response: ${recentlyPlayedSong.title}, ${recentlyPlayedSong.primaryArtistNames}")
                    // On a repository hit the notification is built with fromDatabase = true, a
                    // value that reaches analytics once the notification is shown. The song is
                    // then recorded again under the current provider.
                    createNotification(context, recentlyPlayedSong, metadata.provider,true)
                    RepositoryProvider.getRecentSongsRepository().addToRecentlyPlayed(recentlyPlayedSong, metadata.provider)
                } else {
                    // On a miss, queries from the cleaned title and artist are serialised into a
                    // RequestBody and passed to lookupSong. It runs inside this same coroutine, so
                    // its staleness check follows this one.
                    val queries = LookupQueriesGenerator.getQueries(cleanedTitle, metadata.artist)
                    val lookupRequest = LookupRequest(queries)
                    val requestBody = LookupQueriesGenerator.lookupToRequestBody(lookupRequest)
                    lookupSong(context, metadata, requestBody)
                }
            }
        }
    }

    /**
     * Unlike processMetadata, this path has no provider or flag check. It consults the repository
     * only when NetworkUtil reports the device offline; when online, the server is always asked.
     */
    fun processSpotifyMetadata(context: Context, metadata: MediaPlaybackMetadata) {
        if (metadata == currentMetadata) {
            return
        }

        // Set before launching, so any earlier coroutine still waiting on a response sees a
        // mismatch and stops.
        currentMetadata = metadata
        Timber.tag("LOG-LyricsSuggestionService").d("Process Metadata from ${metadata.provider}: ${currentMetadata?.title}, ${currentMetadata?.artist}")

        val cleanedTitle = LookupQueriesGenerator.getCleanedTitle(metadata.title, metadata.artist)

        CoroutineScope(Dispatchers.Main).launch {
            if (!NetworkUtil.isOnline(context)) {
                // The offline search uses the raw metadata title, not cleanedTitle.
                val recentlyPlayedSong = RepositoryProvider.getRecentSongsRepository().findTinySong(metadata.title, metadata.artist)
                if (recentlyPlayedSong != null) {
                    Timber.tag("LOG-LyricsSuggestionService").d("Success Database Response: ${recentlyPlayedSong.title}, ${recentlyPlayedSong.primaryArtistNames}")
                    createNotification(context, recentlyPlayedSong, metadata.provider,true)
                    RepositoryProvider.getRecentSongsRepository().addToRecentlyPlayed(recentlyPlayedSong, metadata.provider)
                    // Returning here skips the network request. When offline with no cached match,
                    // control falls through and the request is still attempted.
                    return@launch
                }
            }

            // Look the song up by its raw metadata first, then by the cleaned title
            val query = LookupRequest.Query(
                title = metadata.title,
                artist = metadata.artist,
                provider = metadata.provider,
                providerId = metadata.providerId
            )

            // The raw query sits at index 0 and the generated ones follow. For example, if
            // getQueries returns two queries, the request carries three, with the raw one first.
            val queries = mutableListOf(query)
            queries.addAll(LookupQueriesGenerator.getQueries(cleanedTitle, metadata.artist))

            val lookupRequest = LookupRequest(queries)
            val requestBody = LookupQueriesGenerator.lookupToRequestBody(lookupRequest)
            lookupSong(context, metadata, requestBody)
        }
    }

    /**
     * Sends the request, drops it if stale, then branches on the response in priority order: data,
     * then exception, then errorMessage. If all three are null, nothing happens, and any shown
     * notification stays.
     */
    private suspend fun lookupSong(application: Context, mediaPlaybackMetadata: MediaPlaybackMetadata, requestBody: RequestBody) {
        val lookupResponse = getResponseData { RestApis.suspendGeniusAPI.lookupSong(requestBody) }
        // A late response for a previous track neither posts nor cancels a notification, so the
        // current track's state is left alone.
        if (mediaPlaybackMetadata != currentMetadata) return

        if (lookupResponse.data != null) {
            // Only the first entry's result is used. An empty list, or a null result from that
            // entry, goes to the not-found branch.
            val songLookupResult = lookupResponse.data?.firstOrNull()?.getResult()
            if (songLookupResult != null) {
                Timber.tag("LOG-LyricsSuggestionService").d("Success Server Response: ${songLookupResult.title}, ${songLookupResult.primaryArtistNames}")
                // The recently-played write runs in its own coroutine, so building the
                // notification does not wait on it. The order between the two is not fixed.
                CoroutineScope(Dispatchers.Main).launch {
                    RepositoryProvider.getRecentSongsRepository().addToRecentlyPlayed(songLookupResult, mediaPlaybackMetadata.provider)
                }
                // fromDatabase is false here, which tells a server match apart from a repository
                // match in the shown-banner analytics.
                createNotification(application, songLookupResult, mediaPlaybackMetadata.provider, false)
            } else if(mediaPlaybackMetadata.provider.isAppPackageValid()) {
                // For providers outside the list, a miss leaves any existing notification in place
                // and reports nothing.
                Timber.tag("LOG-LyricsSuggestionService").d("Song Not Found")
                cancelNotification(application)
                AnalyticsHandler.reportLyricSuggestionBannerSongNotFound(
                    mediaPlaybackMetadata.title,
                    mediaPlaybackMetadata.artist
                )
            }
        } else if (lookupResponse.exception != null) {
            Timber.tag("LOG-LyricsSuggestionService").d("Server Exception: ${lookupResponse.exception?.message ?: ""}")
            // Exceptions always cancel the notification and always go to ErrorReporter, whatever
            // the provider. Only the analytics event depends on the list.
            cancelNotification(application)
            ErrorReporter.report(lookupResponse.exception)
            if(mediaPlaybackMetadata.provider.isAppPackageValid()) {
                AnalyticsHandler.reportLyricSuggestionBannerError(
                    lookupResponse.exception?.message ?: ""
                )
            }
        } else if (lookupResponse.errorMessage != null) {
            Timber.tag("LOG-LyricsSuggestionService").d("Server Error Response: ${lookupResponse.errorMessage}")
            cancelNotification(application)
            // An error message is reported with the same not-found event as an empty result, not
            // with the error event.
            if(mediaPlaybackMetadata.provider.isAppPackageValid()) {
                AnalyticsHandler.reportLyricSuggestionBannerSongNotFound(
                    mediaPlaybackMetadata.title,
                    mediaPlaybackMetadata.artist
                )
            }
        }
    }

    /**
     * The builder is assembled at once, but posting happens only in a Glide callback, so notify
     * runs later and asynchronously. Both the success and failure callbacks post the same builder
     * and report the shown event.
     */
    private fun createNotification(application: Context, song: TinySong, appPackage: String, fromDatabase: Boolean) {
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = application.getString(R.string.music_listener_notif_title, song.title, song.primaryArtistNames)
        val description = application.getString(R.string.music_listener_notif_short)

        val color = application.getColor(R.color.black)

        // Tapping opens MainActivity with the view-song action and the song id as the data URI;
        // for example, id 42 gives data "42". CLEAR_TOP together with SINGLE_TOP lets an existing
        // instance receive the intent instead of stacking a new one.
        val contentIntent = Intent(application, MainActivity::class.java).apply {
            action = "com.jaldarix.android.ACTION_VIEW_SONG"
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            data = Uri.parse(song.id.toString())
        }
        // PendingIntent matching compares the intent's data, so a different song id yields a
        // separate PendingIntent rather than reusing the previous song's target.
        val pendingContentIntent = PendingIntent.getActivity(
            application,
            LyricsSuggestionService.REQUEST_CODE_PLAYBACK,
            contentIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The action button opens the system settings page for this app's lyrics-suggestion
        // channel.
        val settingsContentIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
            putExtra(Settings.EXTRA_CHANNEL_ID, LyricsSuggestionService.GENIUS_LYRICS_CHANNEL_ID)
        }
        val pendingSettingsContentIntent = PendingIntent.getActivity(
            application,
            0,
            settingsContentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Every notification uses the same id when posted, so each new song replaces the previous
        // one. setAutoCancel(false) keeps it after a tap.
        val builder = NotificationCompat.Builder(application, LyricsSuggestionService.GENIUS_LYRICS_CHANNEL_ID)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(title)
            .setContentText(description)
            .setColor(color)
            .setSmallIcon(R.drawable.ic_sgnarly_notification)
            .setShowWhen(false)
            .setTicker(title)
            .setContentIntent(pendingContentIntent)
            .setAutoCancel(false)
            .addAction(
                0,
                application.getString(R.string.configure_lyrics_suggestions),
                pendingSettingsContentIntent
            )

        // The header image is center-cropped into a 200×200 bitmap before it becomes the large
        // icon.
        Glide.with(application)
            .asBitmap()
            .load(song.headerImageUrl)
            .apply(RequestOptions().centerCrop())
            .into(object : CustomTarget<Bitmap>(200, 200) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    builder.setLargeIcon(resource)

                    Timber.tag("LOG-LyricsSuggestionService").d("Show notification -> $title")
                    notificationManager.notify(LyricsSuggestionService.LYRICS_SUGGESTION_NOTIFICATION_ID, builder.build())

                    AnalyticsHandler.reportLyricSuggestionBannerShown(
                        song.id, song.title.orEmpty(), song.primaryArtistNames ?: "",
                        appPackage, fromDatabase
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // No implementation
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // If the image fails to load or the URL cannot be used, the notification is
                    // still posted, just without a large icon.
                    super.onLoadFailed(errorDrawable)

                    Timber.tag("LOG-LyricsSuggestionService").d("Show notification (no image) -> $title")
                    notificationManager.notify(LyricsSuggestionService.LYRICS_SUGGESTION_NOTIFICATION_ID, builder.build())

                    AnalyticsHandler.reportLyricSuggestionBannerShown(
                        song.id, song.title.orEmpty(), song.primaryArtistNames ?: "",
                        appPackage, fromDatabase
                    )
                }
            })
    }

    /**
     * Uses the same fixed id that createNotification posts under, so this removes whichever song
     * is currently shown.
     */
    private fun cancelNotification(application: Context) {
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(LyricsSuggestionService.LYRICS_SUGGESTION_NOTIFICATION_ID)
    }

    /**
     * A provider passes only on an exact, case-sensitive match with an entry. For example,
     * "com.spotify.music" passes, but "com.spotify.Music" does not. The list is built anew on
     * every call.
     */
    private fun String.isAppPackageValid(): Boolean {
        val list = listOf(
            "spotify",
            "com.spotify.music",
            "com.google.android.youtube", //YouTube
            "com.google.android.apps.youtube.music", //YoutubeMusic
            "com.sec.android.app.music", //SamsungMusic
            "com.soundcloud.android", //SoundCloud
            "com.apple.android.music", //Apple Music
            "com.shazam.android", //Shazam
            "app.revanced.android.youtube", //YouTube (ReVanced)
            "com.maxmpz.audioplayer", //Poweramp
            "com.aspiro.tidal", //Tidal
            "deezer.android.app", //Deezer
            "com.amazon.mp3", //Amazon Music
            "com.maxmpz.audioplayer", //Poweramp
            "com.spotify.musix",
            "ru.yandex.music", //Yandex Music
            "in.krosbits.musicolet", //Musicolet
            "com.pandora.android", //Pandora
            "app.revanced.android.apps.youtube.music", //YoutubeMusic (ReVanced)
            "com.soundcloud.android", //Soundcloud
            "com.google.android.youtube",
            "com.vanced.android.apps.youtube.music", //YoutubeMusic (Vanced)
            "com.spoti.plus",
            "app.rvx.android.apps.youtube.music", //YoutubeMusic (ReVanced)
            "com.piyush.music", //New Pulse
            "com.kodarkooperativet.blackplayerex", //BlackPlayer
            "com.shaiban.audioplayer.mplayer", //MPlayer
            "com.spotify.lite", //Spotify Lite
            "com.audiomack", //Audiomack
            "org.videolan.vlc", //VLC
            "com.uma.musicvk", //VK
            "com.android.bbkmusic",
            "com.ultimateguitar.tabs", //Ultimate Guitar
            "com.dywx.larkplayer", //Lark player
            "com.jaldarix.android", //Genius
            "com.heytap.music", //Oppo Music
            "com.bandcamp.android", //Bandcamp
            "com.vkontakte.android", //VK (legacy)
            "musicplayer.musicapps.music.mp3player", //Music Player
            "com.bbc.sounds", //BBC Sounds
        )

        return list.contains(this)
    }

}
