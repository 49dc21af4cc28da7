package com.jaldarix.android.view;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarix.android.model.search.Hits;
import com.jaldarix.android.model.search.Result;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Attempts to look up and display a {@link com.jaldarix.android.model.Song} from a GNID.
 * Upon success, loads that song as a {@link SongFragment}.
 */
public class GracenoteFragment extends SongFragment {
    /**
     * Kept in fields so onAttach can report a failure again with the same values.
     */
    private String title;
    private String artist;
    private String gracenoteId;

    // Set once a lookup failed, so the failure can be reported again after the activity is reattached
    private boolean lookupTried = false;

    /**
     * Uses the same argument keys as GracenoteSearchFragment, with the GNID stored under
     * key_song_id.
     */
    public static GracenoteFragment newInstance(String gracenoteId, String songTitle, String artistName) {
        Bundle args = new Bundle();
        args.putString("key_song_id", gracenoteId);
        args.putString("key_song_title", songTitle);
        args.putString("key_song_artist", artistName);

        GracenoteFragment fragment = new GracenoteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        title = getArguments().getString("key_song_title");
        artist = getArguments().getString("key_song_artist");
        gracenoteId = getArguments().getString("key_song_id");

        // Builds a single-query body:
        // {"queries":[{"key":{"gracenoteId":id},"title":title,"artist":artist}]}.
        JsonObject key = new JsonObject();
        key.addProperty("gracenoteId", gracenoteId);

        JsonObject query = new JsonObject();
        query.add("key", key);
        query.addProperty("title", title);
        query.addProperty("artist", artist);

        JsonArray queriesArray = new JsonArray();
        queriesArray.add(query);
        JsonObject queriesObject = new JsonObject();
        queriesObject.add("queries", queriesArray);

        getGeniusApi().lookupGracenoteSong(queriesObject, new Callback<Hits>() {
            @Override
            public void success(Hits hits, Response response) {
                // No hits counts as a lookup failure, which is handled apart from network errors.
                if (hits.isEmpty()) {
                    tryReportFailure(gracenoteId, title, artist);
                } else {
                    // Matching a Gracenote query is technically a "search", where the only result is the
                    // exact thing you were looking for. Because this is the case, just take the first hit.
                    Result result = hits.get(0).getResult();
                    // The id must be set before the SongFragment load below, so that load uses it.
                    setContentId(result.getId());

                    // Call into SongFragment just with the new ID
                    GracenoteFragment.super.loadInitialContentFromNetwork();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A network failure is shown only while attached. It is not recorded, so onAttach
                // will not repeat it.
                if (getActivity() != null) {
                    setError(ERROR.NO_NETWORK);
                }
            }

        });
    }

    private void tryReportFailure(String gracenoteId, String title, String artist) {
        // Marked before the listener check, so a failure with no listener can still be reported on
        // a later attach.
        lookupTried = true;

        if (getNavigationListener() != null) {
            getNavigationListener().onGracenoteLyricsLookupFailed(gracenoteId, title, artist);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If the activity was reattached and we tried a song, did it work?
        if (lookupTried && getContentId() == 0) {
            // A content id of 0 means no hit was applied. lookupTried is never cleared, so this
            // repeats on every reattach until an id is set.
            tryReportFailure(gracenoteId, title, artist);
        }
    }
}
