/*
 * Runs as a notification listener service that registers a RemoteController when created. It
 * forwards the controller's playback-state and metadata updates to the shared
 * CurrentlyPlayingManager, and unregisters and cancels the suggestion notification when destroyed.
 * Posted and removed notifications are ignored.
 */
package com.jaldarix.android.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * This service observes the currently playing song through a remote controller
 * and passes playback and metadata updates to the {@link CurrentlyPlayingManager}.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class MusicListenerService extends NotificationListenerService implements RemoteController.OnClientUpdateListener {

    private RemoteController mRemoteController;
    /**
     * The same singleton that the broadcast receiver feeds, so both sources update one state.
     */
    private final CurrentlyPlayingManager currentlyPlayingManager;

    public MusicListenerService() {
        super();
        currentlyPlayingManager = CurrentlyPlayingManager.getInstance();
    }

    private static boolean isMusicPlaying(int playState) {
        // Buffering, seeking, rewinding and fast-forwarding count as playing; paused, stopped and
        // error states do not.
        return (playState == RemoteControlClient.PLAYSTATE_PLAYING || playState == RemoteControlClient.PLAYSTATE_SKIPPING_BACKWARDS || playState == RemoteControlClient.PLAYSTATE_SKIPPING_FORWARDS || playState == RemoteControlClient.PLAYSTATE_FAST_FORWARDING || playState == RemoteControlClient.PLAYSTATE_REWINDING || playState == RemoteControlClient.PLAYSTATE_BUFFERING);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mRemoteController = new RemoteController(this, this);
        // If registration throws a SecurityException it is logged and the service keeps running,
        // but no updates arrive.
        try {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).registerRemoteController(mRemoteController);
        } catch (SecurityException e) {
            Crashlytics.logException(e);
        }
    }

    public void onClientSessionEvent(String event, Bundle extras) {
        //required implementation
    }

    @Override
    public void onClientChange(boolean clearing) {
        //required implementation
        currentlyPlayingManager.handlePlaybackStateChanged(false);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        //required implementation
        currentlyPlayingManager.handlePlaybackStateChanged(isMusicPlaying(state));
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        //required implementation
        currentlyPlayingManager.handlePlaybackStateChanged(isMusicPlaying(state));
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        //required implementation
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // Missing fields come back as null; the manager ignores pairs with a null value.
        String artist = metadataEditor.getString(
                MediaMetadataRetriever.METADATA_KEY_ARTIST, null);
        String title = metadataEditor.getString(
                MediaMetadataRetriever.METADATA_KEY_TITLE, null);
        Timber.d("artist: %s, track: %s", artist, title);

        currentlyPlayingManager.onMetadataChanged(artist, title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the suggestion notification once the service stops, since no more playback
        // updates will come to clear it.
        currentlyPlayingManager.deleteNotification();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(mRemoteController);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        //required implementation
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        //required implementation
    }
}
