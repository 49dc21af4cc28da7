/*
 * Tracks what a music player reports as playing and shows one banner notification offering lyrics
 * for the matching song. update drops repeated or incomplete reports, cancels any shown banner
 * and, when the metadata changes, looks the song up in the local database or else through an
 * asynchronous server lookup. Either path ends in updateCurrentSong, which keeps the result only
 * if its metadata is still current, reports analytics once per song id, shows the banner and posts
 * a sticky playing event. The banner is posted without a large icon and posted again once the
 * header image loads. update calls init on first use.
 */
package com.jaldarix.android.lyricnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldarix.android.R
import com.jaldarix.android.event.CurrentlyPlayingEvent
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.media.RecentlyPlayedQueueManager
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.LookupRequest
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Handling of a notification info banner
 *
 * State of music player is reported to this object via [update].
 * Corresponding metadata is used to look up the song in the local database, or from the server
 * [currentMetadata] and [currentSong] are set if valid data is found
 * [currentPlaybackState] is updated accordingly with [update] and the current song [currentSong] information is displayed with [createNotificationIfNecessary]
 */
object MediaPlaybackNotification {

    /**
     * The banner is built on this channel, which must exist on Android 8 and later for it to
     * appear.
     */
    const val GENIUS_LYRICS_CHANNEL_ID = "Genius Lyrics Channel"
    const val LEGACY_CHANNEL_ID = "Genius Lyrics"

    val currentSong: TinySong? get() = _currentSong
    val currentMetadata: MediaPlaybackMetadata? get() = _currentMetadata
    val currentPlaybackState get() = _currentPlaybackState

    /**
     * One fixed id, so each notify replaces the single banner and cancel removes it.
     */
    private const val NOTIFICATION_ID = 679
    private const val REQUEST_CODE_PLAYBACK = 679

    /**
     * Id of the last song reported as shown, so repeated reports of one song are sent once; 0
     * means none yet.
     */
    private var currentSongReported: Long = 0
    private var _currentPlaybackState = MediaPlayerPlaybackState.NOT_PLAYING
    private var _currentSong: TinySong? = null
    private var _currentMetadata: MediaPlaybackMetadata? = null
    /**
     * Set only by init; cancelNotification and notify calls throw if they run before it.
     */
    private lateinit var notificationManager: NotificationManager
    private var isInitialized = false
    private lateinit var pendingIntent: PendingIntent

    val isPlaying: Boolean
        get() = _currentPlaybackState == MediaPlayerPlaybackState.PLAYING

    /**
     * Keeps createNotificationIfNecessary from rebuilding a banner that is up; only
     * cancelNotification clears it.
     */
    private var isNotificationShown = false

    /**
     * Checked each time a banner or image is posted, so a settings change applies from the next
     * post.
     */
    internal val isNotificationAllowed: Boolean
        get() = LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()


    /**
     * The intent carries only the view-song action; CLEAR_TOP with SINGLE_TOP brings back an
     * existing MainActivity instead of stacking a new one. FLAG_IMMUTABLE is required for
     * PendingIntents on Android 12 and later.
     */
    fun init(context: Context) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, MainActivity::class.java).apply {
            this.action = "com.jaldarix.android.ACTION_VIEW_SONG"
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        pendingIntent = PendingIntent.getActivity(context,
                REQUEST_CODE_PLAYBACK,
                intent,
                PendingIntent.FLAG_IMMUTABLE)
        isInitialized = true
    }

    /**
     * Update the state of the music player and optionally send metadata to be fetched and displayed since new metadata is delivered
     */
    @JvmStatic
    @JvmOverloads
    fun update(context: Context, playbackState: MediaPlayerPlaybackState, metadata: MediaPlaybackMetadata?, shouldShow: Boolean = true, appPackage: String?) {
        // Lazy init lets callers use update without calling init first.
        if (!isInitialized) { init(context) }
        synchronized(MediaPlaybackNotification) {
            // A report equal to the stored one is ignored, e.g. PLAYING with the same metadata
            // twice, so the banner is not cancelled and rebuilt.
            if (_currentPlaybackState == playbackState && metadata == _currentMetadata) {
                return
            }
            // Null metadata is accepted only with NOT_PLAYING; e.g. a paused report without
            // metadata is dropped.
            if (metadata == null && playbackState != MediaPlayerPlaybackState.NOT_PLAYING) {
                return
            }
            // New metadata is taken only while PLAYING; a paused report of a new track is dropped
            // and the old metadata kept, so the track is fetched once it plays.
            if (metadata != null && metadata != _currentMetadata && playbackState != MediaPlayerPlaybackState.PLAYING) {
                return
            }
            Timber.tag("LOG-").d(" ")
            Timber.tag("LOG-").d("Updating Lyric Banner: ${metadata?.title} -> $playbackState")
            _currentPlaybackState = playbackState

            // Cleared first and set to true only once a song is shown; sticky, so later
            // subscribers get the latest value.
            EventBus.getDefault().postSticky(CurrentlyPlayingEvent(false))

            // Every accepted report hides the banner, so a pause removes it and a later PLAYING
            // rebuilds it because isNotificationShown is now false.
            cancelNotification()

            // With shouldShow false the state is stored but not the metadata, so a later report
            // with the same metadata still counts as new and triggers a fetch.
            if (!shouldShow) {
                return
            }

            // The old song is cleared before fetching so it cannot be shown for the new track;
            // null metadata just clears both.
            if (metadata != _currentMetadata) {
                _currentMetadata = metadata
                _currentSong = null
                if (_currentMetadata != null) {
                    // Runs under the lock: the database lookup completes on this thread, the
                    // server lookup finishes later in FetchSongCallback.
                    fetchSong(context, metadata!!, appPackage ?: "")
                }
            } else {
                // Same metadata with a changed state: only PLAYING reshows the stored song. If the
                // lookup has not returned, the id is 0 so nothing is reported and no banner is
                // built, yet the event is still posted.
                if (playbackState == MediaPlayerPlaybackState.PLAYING) {
                    reportBannerShown(_currentSong?.id ?: 0, appPackage ?: "")
                    createNotificationIfNecessary(context)
                    EventBus.getDefault().postSticky(CurrentlyPlayingEvent(true))
                }
            }
        }
    }

    /**
     * The metadata check drops stale results: a lookup for track A that returns after track B was
     * reported no longer equals the current metadata. When called from fetchSong inside update,
     * the lock is already held; JVM monitors are reentrant, so this does not block.
     */
    private fun updateCurrentSong(context: Context, song: TinySong, metadata: MediaPlaybackMetadata?, appPackage: String?) {
        synchronized(MediaPlaybackNotification) {
            if (metadata == _currentMetadata) {
                this._currentSong = song
                reportBannerShown(song.id, appPackage ?: "")
                createNotificationIfNecessary(context)

                // Add song to recently played queue and post the currently playing event
                RecentlyPlayedQueueManager.getInstance().addToRecentlyPlayed(song)
                // This runs only for a current result, and the event only while playing.
                if (isPlaying) {
                    EventBus.getDefault().postSticky(CurrentlyPlayingEvent(true))
                }
            }
        }
    }

    // Whether the song being shown was found in the local database rather than looked up.
    private var currentSongFromDatabase = false

    /**
     * Reports only a nonzero id different from the last one: 42 then 42 sends once, but 42, 7, 42
     * sends three times since only the last id is kept. Title and artist come from _currentSong,
     * not from songId.
     */
    private fun reportBannerShown(songId: Long, appPackage: String) {
        if (songId != currentSongReported && songId != 0L) {
            currentSongReported = songId
            AnalyticsHandler.reportLyricSuggestionBannerShown(songId, _currentSong?.title.orEmpty(),
                _currentSong?.primaryArtist?.name.orEmpty(), appPackage, currentSongFromDatabase)
        }
    }

    /**
     * Does nothing while a banner is up or no song is known; when banners are disallowed it also
     * removes any shown banner.
     */
    private fun createNotificationIfNecessary(context: Context) {
        if (!isNotificationShown && _currentSong != null) {
            if (!isNotificationAllowed) {
                cancelNotification()
                return
            }
            val title = context.getString(R.string.music_listener_notif_title,
                    _currentSong?.title,
                    _currentSong?.primaryArtist?.name)
            val shortText = context.getString(R.string.music_listener_notif_short)
            val color = context.getColor(R.color.black)
            val geniusLyricBannerNotificationBuilder = NotificationCompat.Builder(context, GENIUS_LYRICS_CHANNEL_ID)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(title)
                    .setContentText(shortText)
                    .setColor(color)
                    .setSmallIcon(R.drawable.ic_sgnarly_notification)
                    .setShowWhen(false)
                    .setTicker(title)
                    .setLargeIcon(null as Bitmap?)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
            // The image loads asynchronously and fetchImage posts the same builder again with the
            // icon, replacing the text-only banner.
            _currentSong?.headerImageUrl?.also {
                fetchImage(context, it, geniusLyricBannerNotificationBuilder)
            }
            notificationManager.notify(NOTIFICATION_ID, geniusLyricBannerNotificationBuilder.build())
        isNotificationShown = true

        }
    }

    @JvmStatic
    private fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
        isNotificationShown = false
    }

    /**
     * Glide decodes a 200x200 center-cropped bitmap and calls onResourceReady on the main thread.
     */
    private fun fetchImage(context: Context, url: String, builder: NotificationCompat.Builder) {
        val requestOptions = RequestOptions()
                .centerCrop()
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(object : SimpleTarget<Bitmap>(200, 200) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The URL check ignores an image that arrives after the song changed, so a
                        // previous song's art never lands on the new banner.
                        if (_currentSong != null && _currentSong?.headerImageUrl == url) {
                            builder.setLargeIcon(resource)
                            if (isNotificationAllowed) {
                                notificationManager.notify(NOTIFICATION_ID, builder.build())
                            }
                        }
                    }
                })
    }

    /**
     * The local database is tried first and synchronously; only a miss goes to the server.
     */
    private fun fetchSong(context: Context, metadata: MediaPlaybackMetadata, appPackage: String) {
        val song = DataProvider().findSong(metadata.title, metadata.artist)
        Timber.tag("LOG-").d("Find song in local DB: ${metadata.title}, ${metadata.artist}")

        if (song != null) {
            Timber.tag("LOG-").d("Song available from local DB! Updating banner...")
            // Set before updateCurrentSong so the analytics report records where the song came
            // from.
            currentSongFromDatabase = true
            updateCurrentSong(context, song, metadata, appPackage)
            return
        }

        try {
            Timber.tag("LOG-").d("Song not available. Fetching from server... ${metadata.title}, ${metadata.artist}")
            // enqueue returns at once; the result reaches FetchSongCallback later.
            RestApis.geniusAPI.lookupSong(LookupRequest(listOf(LookupRequest.Query(title = metadata.title, artist = metadata.artist))))
                    .enqueue(FetchSongCallback(context, metadata, appPackage))
        } catch (ex: Exception) {
            // Errors thrown while building or enqueueing the request are reported and leave no
            // song set, so no banner appears.
            AnalyticsHandler.reportLyricSuggestionBannerError(ex.message ?: "")
        }
    }

    /**
     * Membership test against a fixed list; repeated entries do not change the result, and an
     * empty string (a null package upstream) is never in it. It only decides whether not-found
     * lookups are reported.
     */
    fun String.isAppPackageValid(): Boolean {
        return this in listOf(
                "com.spotify.music",
                "com.google.android.youtube",
                "com.google.android.apps.youtube.music",
                "com.sec.android.app.music",
                "com.soundcloud.android",
                "com.apple.android.music",
                "com.shazam.android",
                //revanced app names
                "app.revanced.android.youtube",
                "com.maxmpz.audioplayer",
                "com.aspiro.tidal",
                "deezer.android.app",
                "com.amazon.mp3",
                "com.maxmpz.audioplayer",
                "com.spotify.musix",
                "ru.yandex.music",
                "in.krosbits.musicolet",
                "com.pandora.android",
                "app.revanced.android.apps.youtube.music",
                "com.soundcloud.android",
                "com.google.android.youtube",
                "com.vanced.android.apps.youtube.music",
                "com.spoti.plus",
                "app.rvx.android.apps.youtube.music",
                "com.piyush.music",
                "com.kodarkooperativet.blackplayerex",
                "com.shaiban.audioplayer.mplayer",
                "com.spotify.lite",
                "com.audiomack",
                "org.videolan.vlc",
                "com.uma.musicvk",
                "com.android.bbkmusic"
        )
    }

    /**
     * Carries the metadata the request was made for, so updateCurrentSong can tell whether the
     * result is stale.
     */
    private class FetchSongCallback(private val context: Context,
                                    private val metadata: MediaPlaybackMetadata,
                                    private val appPackage: String) : Callback<SongLookupList> {
        override fun onResponse(call: Call<SongLookupList>?, response: Response<SongLookupList>?) {
            Timber.tag("LOG-").d("Server response: ${response?.body()?.firstOrNull()?.getResult()?.title ?: ""}")
            if (response != null && response.isSuccessful) {
                if (response.body()?.isNotEmpty() == true) {
                    // Only the first match is used; saving it lets the next lookup of the same
                    // title and artist hit the local database.
                    response.body()?.first()?.getResult()?.also {
                        currentSongFromDatabase = false
                        DataProvider().copyOrUpdateTinySong(it)
                        updateCurrentSong(context, it, metadata, appPackage)
                    }
                } else {
                    // An empty result leaves _currentSong null, so no banner appears; the miss is
                    // reported only for listed player packages.
                    if (appPackage.isAppPackageValid()) {
                        AnalyticsHandler.reportLyricSuggestionBannerSongNotFound(metadata.title, metadata.artist)
                    }
                }
            } else {
                // An unsuccessful response is handled like an empty one.
                if (appPackage.isAppPackageValid()) {
                    AnalyticsHandler.reportLyricSuggestionBannerSongNotFound(metadata.title, metadata.artist)
                }
            }
        }

        /**
         * Transport failures are reported as errors for every package, unlike not-found results.
         */
        override fun onFailure(call: Call<SongLookupList>?, t: Throwable?) {
            Timber.tag("LOG-").d("Server response fails explicitly. T: $t")
            AnalyticsHandler.reportLyricSuggestionBannerError(t?.message ?: "")
        }
    }
}
