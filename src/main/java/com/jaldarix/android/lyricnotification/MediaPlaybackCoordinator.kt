/*
 * Tracks what an external media player is playing and shows one notification for the matching
 * song. update takes playback state and metadata and cancels the notification. It then looks up
 * the song, local database first and then the network, whose callback returns through
 * updateCurrentSong, or it re-shows the notification when the same track resumes. The shared
 * object fields are guarded by synchronized(this), and init runs lazily on the first update before
 * any notification call. A sticky CurrentlyPlayingEvent is posted false on each accepted change
 * and true once a playing song is known.
 */
package com.jaldarix.android.lyricnotification

import android.app.NotificationChannel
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
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

object MediaPlaybackCoordinator
{
    // Every notify and cancel uses this one ID, so each new post replaces the previous
    // notification.
    const val NOTIFICATION_ID = 679
    const val CHANNEL_ID = "Genius Lyrics"
    private const val REQUEST_CODE_PLAYBACK = 679

    // Assigned in init; reading it before the first update throws
    // UninitializedPropertyAccessException.
    lateinit var notificationManager: NotificationManager
    private lateinit var pendingIntent: PendingIntent

    private var currentSong: TinySong? = null
    private var currentMetadata: MediaPlaybackMetadata? = null
    // Starting as NOT_PLAYING means a first call of NOT_PLAYING with null metadata matches and
    // returns early without doing anything.
    private var currentPlaybackState: MediaPlayerPlaybackState = MediaPlayerPlaybackState.NOT_PLAYING

    private var isNotificationShown = false
    private var isInitialized = false

    /**
     * Returns the current details of the song that is being played, if there is one.
     *
     * @return The current song being played, or null if there is no song being played.
     */
    fun getCurrentSong() = currentSong

    /**
     * Returns the current metadata of the song being played.
     *
     * @return The metadata of the song being played, or null if no song is being played.
     */
    fun getCurrentMetadata() = currentMetadata

    /**
     * Returns the current [MediaPlayerPlaybackState] of the attached media player.
     *
     * @return The current playback state of the attached media player.
     */
    fun getCurrentPlaybackState() = currentPlaybackState

    /**
     * Shorthand function for checking if the attached media player is currently playing.
     *
     * @return true if the player is currently playing, false otherwise.
     */
    fun isPlaying(): Boolean = getCurrentPlaybackState() == MediaPlayerPlaybackState.PLAYING

    /**
     * The notification may only be shown while lyrics suggestions are allowed.
     */
    internal fun isNotificationAllowed(): Boolean {
        return LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()
    }

    // Creates the low-importance channel and an immutable PendingIntent that reopens MainActivity
    // with a view-song action, reusing an instance already on top instead of stacking a new one.
    private fun init(context: Context) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelName = context.getString(R.string.notification_channel_name)
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel = NotificationChannel(CHANNEL_ID, channelName, importance).apply {
            description = context.getString(R.string.notification_channel_description)
        }
        notificationManager.createNotificationChannel(notificationChannel)

        val intent = Intent(context, MainActivity::class.java).apply {
            action = "com.jaldarix.android.ACTION_VIEW_SONG"
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE_PLAYBACK, intent, PendingIntent.FLAG_IMMUTABLE)

        isInitialized = true
    }

    @JvmStatic
    @JvmOverloads
    fun update(context: Context, playbackState: MediaPlayerPlaybackState, metadata: MediaPlaybackMetadata?, shouldShow: Boolean = true) {
        if (!isInitialized) init(context)

        synchronized(this) {
            // Identical state and metadata mean nothing changed, so the notification and events
            // are left alone.
            if (currentPlaybackState == playbackState && currentMetadata == metadata) return
            // Accepted cases: null metadata only with NOT_PLAYING; the same track in any state; a
            // new track only when PLAYING. A new track arriving in any other state is ignored and
            // never replaces currentMetadata.
            if ((metadata != null || playbackState == MediaPlayerPlaybackState.NOT_PLAYING)) {
                if (metadata == null || metadata == currentMetadata || playbackState == MediaPlayerPlaybackState.PLAYING) {
                    Timber.tag("LOG-").d(" ")
                    Timber.tag("LOG-").d("Updating Lyric Banner: ${metadata?.title} -> $playbackState")

                    currentPlaybackState = playbackState
                    // Listeners first see playback as stopped until the song is known again. With
                    // shouldShow false the method ends here, keeping the new state but the old
                    // metadata, with nothing shown.
                    EventBus.getDefault().postSticky(CurrentlyPlayingEvent(false))
                    cancelNotification()
                    if (!shouldShow) return

                    // A new track clears currentSong and starts a lookup; a NOT_PLAYING call with
                    // null metadata also lands here when a track was stored, and only clears it.
                    if (metadata != currentMetadata) {
                        currentMetadata = metadata
                        currentSong = null
                        metadata?.let { fetchSong(context, it) }
                    } else if (playbackState == MediaPlayerPlaybackState.PLAYING) {
                        createNotificationIfNecessary(context)
                        EventBus.getDefault().postSticky(CurrentlyPlayingEvent(true))
                    }
                }
            }
        }
    }

    // The metadata check drops results for a track that has since been replaced. The lock is
    // reentrant, so the local-database path, which runs while update still holds it, does not
    // deadlock. A song joins recently played only if playback is PLAYING at that moment.
    private fun updateCurrentSong(context: Context, song: TinySong, metadata: MediaPlaybackMetadata)
    {
        synchronized(this) {
            if (metadata == currentMetadata) {
                currentSong = song
                createNotificationIfNecessary(context)
                if (currentPlaybackState == MediaPlayerPlaybackState.PLAYING) {
                    RecentlyPlayedQueueManager.getInstance().addToRecentlyPlayed(song)
                    EventBus.getDefault().postSticky(CurrentlyPlayingEvent(true))
                }
            }
        }
    }

    private fun createNotificationIfNecessary(context: Context) {
        // Nothing is built while the song is unknown or a notification is already up; when
        // suggestion banners are disabled it cancels and returns instead.
        if (!isNotificationShown && currentSong != null) {
            if (!isNotificationAllowed()) {
                cancelNotification()
                return
            }
            val notifTitle = context.getString(R.string.music_listener_notif_title, currentSong?.title, currentSong?.primaryArtist?.name)
            val notifContent = context.getString(R.string.music_listener_notif_short)
            val notifColor = context.getColor(R.color.black)

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(notifTitle)
                .setContentText(notifContent)
                .setColor(notifColor)
                .setSmallIcon(R.drawable.ic_share_16dp)
                .setTicker(notifTitle)
                .setLargeIcon(null as Bitmap?)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)

            // The notification is posted at once without a large icon; fetchImage later re-posts
            // this same builder with the bitmap.
            currentSong?.let { fetchImage(context, it.headerImageUrl.orEmpty(), builder) }
            notificationManager.notify(NOTIFICATION_ID, builder.build())
            isNotificationShown = true
        }
    }

    @JvmStatic
    private fun cancelNotification()
    {
        notificationManager.cancel(NOTIFICATION_ID)
        isNotificationShown = false
    }

    // Loads a 200 by 200 center-cropped bitmap and posts it only if currentSong still has this
    // URL, so a late image from an earlier track cannot overwrite the current notification.
    private fun fetchImage(context: Context, url: String, builder: NotificationCompat.Builder) {
        val glideOptions: RequestOptions = RequestOptions().centerCrop()
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(glideOptions)
            .into(object : SimpleTarget<Bitmap>(200, 200) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (currentSong != null && currentSong?.headerImageUrl == url) {
                        builder.setLargeIcon(resource)
                        if(isNotificationAllowed()) {
                            notificationManager.notify(NOTIFICATION_ID, builder.build())
                        }
                    }
                }
            })
    }

    // The local lookup is synchronous; only on a miss is a network request enqueued, whose
    // callback runs later outside the caller's lock.
    private fun fetchSong(context: Context, metadata: MediaPlaybackMetadata)
    {
        val song = DataProvider().findSong(metadata.title, metadata.artist)
        Timber.tag("LOG-").d("Find song in local DB: ${metadata.title}, ${metadata.artist}")
        if (song != null) {
            Timber.tag("LOG-").d("Song available from local DB! Updating banner...")
            updateCurrentSong(context, song, metadata)
        }
        else {
            // Exceptions while building or enqueuing the request are swallowed, leaving
            // currentSong null and no notification.
            try {
                Timber.tag("LOG-").d("Song not available. Fetching from server...")
                RestApis.geniusAPI.lookupSong(LookupRequest(listOf(LookupRequest.Query(title = metadata.title, artist = metadata.artist)))).enqueue(
                    FetchSongCallback(context, metadata)
                )
            }
            catch (ex: Exception) {
                // Catch all potential errors
            }
        }
    }

    // On success the first result is saved through copyOrUpdateTinySong and passed to
    // updateCurrentSong with the metadata captured at request time. An empty body does nothing,
    // while a failed status or null response is logged through RestApis.
    private class FetchSongCallback
    (private val context: Context, private val metadata: MediaPlaybackMetadata) : Callback<SongLookupList>
    {
        override fun onFailure(call: Call<SongLookupList>, t: Throwable) {
            Timber.tag("LOG-").d("Server response fails explicitly. T: $t" )
        }

        override fun onResponse(call: Call<SongLookupList>, response: Response<SongLookupList>?)
        {
            Timber.tag("LOG-").d("Server response: ${response?.body()?.firstOrNull()?.getResult()?.title.orEmpty()}")
            if(response?.isSuccessful() == true)
            {
                if (response.body()?.isNotEmpty() == true)
                {
                    val song = response.body()?.firstOrNull()?.getResult()
                    song?.let {
                        DataProvider().copyOrUpdateTinySong(it)
                        updateCurrentSong(context, song, metadata)
                    }
                }
            }
            else {
                RestApis.logUnexpectedServerError(response)
            }
        }
    }
}
