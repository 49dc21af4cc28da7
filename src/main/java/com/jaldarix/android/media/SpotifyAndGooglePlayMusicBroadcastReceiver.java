/*
 * Handles media broadcasts that carry artist, track and playing extras. Metadata-changed actions
 * go to onMetadataChanged, which keeps the stored playing flag. Play-state actions go to
 * loadNewSongIfNecessary with the broadcast's own flag, so they can also load a new song. Any
 * exception is logged along with the action and the pair.
 */
package com.jaldarix.android.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;

public class SpotifyAndGooglePlayMusicBroadcastReceiver extends BroadcastReceiver {
    /**
     * Shared singleton, so this receiver and the listener service update the same state.
     */
    public final CurrentlyPlayingManager currentlyPlayingManager;

    //Required constructor
    public SpotifyAndGooglePlayMusicBroadcastReceiver() {
        currentlyPlayingManager = CurrentlyPlayingManager.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String artist = null;
        String track = null;
        try {
            String action = intent.getAction();
            artist = intent.getStringExtra("artist");
            track = intent.getStringExtra("track");
            // A missing playing extra reads as false.
            boolean playing = intent.getBooleanExtra("playing", false);
            if (action.equals("com.spotify.music.metadatachanged") || action.equals("com.android.music.metachanged")) {
                currentlyPlayingManager.onMetadataChanged(artist, track);
            }
            if (action.equals("com.spotify.music.playbackstatechanged") || action.equals("com.android.music.playstatechanged")) {
                currentlyPlayingManager.loadNewSongIfNecessary(artist, track, playing);
            }
        } catch (Exception e) {
            // The action and pair are logged first as context for the exception report that
            // follows.
            Crashlytics.log("Crash: " + intent.getAction() + " artist: " + artist + " track: " + track);
            Crashlytics.logException(e);
        }
    }

}
