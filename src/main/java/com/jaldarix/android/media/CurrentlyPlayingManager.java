/*
 * Tracks the artist and track reported by media sources and shows a low-priority lyrics-suggestion
 * notification for the matched song. Metadata enters through onMetadataChanged or
 * loadNewSongIfNecessary. A new, valid pair clears the old notification and state. It then either
 * starts an asynchronous song lookup, whose LookupCallback fills currentSong, or adds the pair to
 * the recently played queue through an asynchronous Realm transaction. Playback changes go through
 * handlePlaybackStateChanged, which posts a sticky CurrentlyPlayingEvent and builds the
 * notification on a switch to playing. The fields artist, track, currentSong and playing are
 * shared with the lookup callback and the image-loading target, and notification id 679 is used
 * for every post and cancel.
 */
package com.jaldarix.android.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaldarix.android.Application;
import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.event.CurrentlyPlayingEvent;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.search.TinySongHitList;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.LookupRequest;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.util.Prefs;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The currently playing manager starts notifications based on currently playing events.
 */
public final class CurrentlyPlayingManager {

    /**
     * Created lazily on the first getInstance call.
     */
    private static CurrentlyPlayingManager instance;
    /**
     * Singleton instance
     *
     * @return the singleton instance of the currently playing manager.
     */
    public static CurrentlyPlayingManager getInstance() {
        if (instance == null) {
            instance = new CurrentlyPlayingManager();
        }
        return instance;
    }

    /**
     * Last artist/track pair that passed validation; both stay null until the first valid pair
     * arrives.
     */
    String artist;
    String track;
    /**
     * Set only from a lookup response and cleared whenever a new pair is accepted, so it is null
     * for songs that were not looked up.
     */
    TinySong currentSong;
    private NotificationCompat.Builder builder;
    final NotificationManager notificationManager;
    /**
     * Last playback state passed to handlePlaybackStateChanged; read by the image callback to
     * decide whether to re-post.
     */
    boolean playing;

    public CurrentlyPlayingManager() {
        // On API 26 and later the channel must exist before notifying; its id matches the one
        // given to the builder in createNotification. Importance is first set to default and then
        // lowered to low before the channel is created.
        notificationManager = (NotificationManager) Application.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence name = Application.getAppContext().getString(R.string.app_notification_channel_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("Genius Lyrics", name, importance);
            mChannel.setDescription(Application.getAppContext().getString(R.string.app_notification_channel_description));
            mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * False whenever any of the four values is null, so a pair with a missing field never counts
     * as the current song; otherwise both strings must match exactly, case included.
     */
    final boolean isCurrentSong(String newArtist, String newTrack) {
        return !(artist == null
                || track == null
                || newArtist == null
                || newTrack == null)
                && artist.equals(newArtist)
                && track.equals(newTrack);
    }

    public final long getCurrentSongId() {
        // Returns -1 when no song was matched or playback is paused, so callers see an id only for
        // a looked-up song that is playing.
        return (currentSong == null || !playing) ? -1 : currentSong.getId();
    }

    public final void onMetadataChanged(String newArtist, String newTrack) {
        // Passes the stored playing flag, so a metadata update alone never changes the playback
        // state.
        loadNewSongIfNecessary(newArtist, newTrack, playing);
    }

    final void handlePlaybackStateChanged(boolean isPlaying) {
        if (isPlaying) {
            // A notification is built only on a switch from not playing to playing. Repeated
            // playing updates just re-post the sticky event.
            if (playing != isPlaying) {
                createNotification();
            }
            EventBus.getDefault().postSticky(new CurrentlyPlayingEvent(true));
        } else {
            EventBus.getDefault().postSticky(new CurrentlyPlayingEvent(false));
        }
        // Updated last so that the comparison above still sees the previous state.
        playing = isPlaying;
    }

    // Rejects empty values and values containing "null" or "loading".
    private static boolean isValidMetadata(String value) {
        // Lowercasing makes the checks case-insensitive: "Loading..." and "NULL" are both
        // rejected. The value must be non-null; the caller checks this first.
        String lowerCaseValue = value.toLowerCase();
        return !lowerCaseValue.isEmpty() && !lowerCaseValue.contains("null") && !lowerCaseValue.contains("loading");
    }

    final void loadNewSongIfNecessary(String newArtist, String newTrack, boolean isPlaying) {
        // For the same song only the playback state is forwarded; no lookup is repeated.
        if (isCurrentSong(newArtist, newTrack)) {
            handlePlaybackStateChanged(isPlaying);
        } else if (newArtist != null && newTrack != null && isValidMetadata(newArtist) && isValidMetadata(newTrack)) {
            // Clears the previous song's notification and match before taking the new pair, so
            // stale lookups fail the isCurrentSong check in LookupCallback.
            deleteNotification();
            currentSong = null;
            artist = newArtist;
            track = newTrack;
            boolean shouldLookup = false;
            if (LyricsSuggestionStatusManager.getInstance().shouldSuggestLyrics()) {
                Date today = new Date();
                long launchedAt = Prefs.getInstance().sharedPref.getLong(Application.getAppContext().getString(R.string.key_launched_at), -1L);
                Date lastStartDate = launchedAt > 0 ? new Date(launchedAt) : null;
                // With no stored launch time, records the launch now and treats today as the
                // launch date, which gives a difference of -14 days.
                if (lastStartDate == null) {
                    Prefs.getInstance().setApplicationLaunched();
                    lastStartDate = today;
                }

                // Days since the stored launch, minus 14. A random number from 1 to 10 must exceed
                // it: within the first 14 days diff is at most 0, so the lookup happens every
                // time. At 20 days diff is 6, so it happens for draws 7 to 10 (4 in 10). From 24
                // days on it never happens.
                long diff = TimeUnit.MILLISECONDS.toDays(today.getTime() - lastStartDate.getTime()) - 14;

                int randomNumber = new Random().nextInt(10) + 1;
                shouldLookup = randomNumber > diff;
            }
            if (shouldLookup) {
                // The lookup is asynchronous; the callback keeps the pair so it can tell whether
                // the song changed meanwhile.
                RestApis.getInstance().getGeniusAPI().lookupSong(new LookupRequest(newTrack, newArtist)).enqueue(new LookupCallback(newArtist, newTrack));
            } else {
                final RecentlyPlayedQueueManager recentlyPlayedQueueManager = RecentlyPlayedQueueManager.getInstance();
                // Without a lookup the pair is still recorded in the recently played queue, just
                // with no matched song.
                GeniusRealmWrapper.getDefaultInstance().executeTransactionAsync(new RecentlyPlayedQueueManager.AddToRecentlyPlayedQueueTransaction(recentlyPlayedQueueManager, newArtist, newTrack), new RecentlyPlayedQueueManager.AddToRecentlyPlayedQueueTransactionSuccess(recentlyPlayedQueueManager));

            }
            // A new song is reported as not playing; a playing event follows only through
            // handlePlaybackStateChanged.
            EventBus.getDefault().postSticky(new CurrentlyPlayingEvent(false));
        }
    }

    final void createNotification() {
        // currentSong is set only by a lookup response, so no notification appears for songs that
        // were not looked up or not found.
        if (LyricsSuggestionStatusManager.getInstance().shouldSuggestLyrics() && track != null
                && artist != null && currentSong != null) {
            Context c = Application.getAppContext();
            int color = ContextCompat.getColor(c, R.color.notification_color);
            String notificationText = c.getString(R.string.note_suggest_lyrics, track, artist);
            String noteVerb = c.getString(R.string.note_verb);
            NotificationCompat.Builder noteBuilder = new NotificationCompat.Builder(c, "Genius Lyrics");
            noteBuilder.setShowWhen(false);
            noteBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            noteBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
            noteBuilder.setContentTitle(notificationText).setContentText(noteVerb).setColor(color).setSmallIcon(R.drawable.ic_statusbar_icon).setTicker(notificationText).setLargeIcon(null);
            Intent intent = new Intent(Application.getAppContext(), MainActivity.class);
            intent.setAction("com.jaldarix.android.ACTION_VIEW_SONG");
            intent.putExtra("song_id", currentSong.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 679 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // song_id extra with the newest song.
            noteBuilder.setContentIntent(PendingIntent.getActivity(Application.getAppContext(), 679, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            builder = noteBuilder;
            // Posted first without a large icon; the header image is added later when Glide
            // delivers it.
            notificationManager.notify(679, builder.build());
            final String headerImageUrl = currentSong.getHeaderImageUrl();
            final NotificationCompat.Builder currentBuilder = builder;
            Context context = Application.getAppContext();
            SimpleTarget<Bitmap> simpleTarget =
                    new SimpleTarget<Bitmap>(200, 200) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                            // Drops the bitmap if the song changed while it loaded, comparing by
                            // header image URL.
                            if (currentSong != null && currentSong.getHeaderImageUrl().equals(headerImageUrl)) {
                                currentBuilder.setLargeIcon(resource);
                                // Re-posts only while playing, so an image arriving after a pause
                                // does not bring the notification back.
                                if (playing) {
                                    notificationManager.notify(679, currentBuilder.build());
                                }
                            }
                        }
                    };

            // Loads the header image as a 200x200 center-cropped bitmap into the target above.
            Glide.with(context).load(headerImageUrl).asBitmap().centerCrop().into(simpleTarget);
        }
    }

    final void deleteNotification() {
        // Same id as notify, so this removes whichever suggestion notification is showing.
        notificationManager.cancel(679);
    }

    /**
     * Remembers the pair the request was made for, since the manager's fields may change before
     * the response arrives.
     */
    final class LookupCallback implements Callback<TinySongHitList> {
        private final String artist;
        private final String title;

        LookupCallback(String artist, String title) {
            this.artist = artist;
            this.title = title;
        }

        @Override
        public final void onResponse(Call<TinySongHitList> call, Response<TinySongHitList> response) {
            if (response.isSuccessful()) {
                TinySongHitList tinySongHitList = response.body();
                // Takes only the first hit, and only if the response still belongs to the current
                // pair.
                if (!tinySongHitList.isEmpty() && isCurrentSong(artist, title)) {
                    currentSong = tinySongHitList.get(0).getResult();
                    if (currentSong != null) {
                        RecentlyPlayedQueueManager.getInstance().addToRecentlyPlayed(currentSong);
                    }
                    if (isCurrentSong(artist, title)) {
                        // Builds the notification if already playing. The following
                        // handlePlaybackStateChanged call passes the unchanged flag, so it only
                        // re-posts the sticky event and does not build a second notification.
                        if (playing) {
                            createNotification();
                        }
                        handlePlaybackStateChanged(playing);
                    }
                }
            } else {
                // Non-2xx responses are logged and leave currentSong null, so no notification is
                // shown.
                RestApis.logUnexpectedServerError(response);
            }
        }

        @Override
        public final void onFailure(Call<TinySongHitList> call, Throwable throwable) {
            // no-op
        }
    }
}
