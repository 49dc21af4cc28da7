/*
 * Shows search results for a song that was identified but not matched. newInstance puts the title
 * and artist into the arguments, the network load reads them back and queries the Genius API, and
 * onViewCreated shows them in the toolbar.
 */
package com.jaldarix.android.flow.identify;

import android.os.Bundle;
import android.view.View;

public class IdentifySearchFragment extends SongListFragment {
    private static final String KEY_TITLE = "key_song_title";
    private static final String KEY_ARTIST = "key_song_artist";

    private String title;
    private String artist;

    public static IdentifySearchFragment newInstance(String title, String artist) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ARTIST, artist);
        final IdentifySearchFragment fragment = new IdentifySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadInitialContentFromDatabase() {
        // Do nothing
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        // The fields are assigned only here, so the toolbar in onViewCreated shows them only if
        // this ran first.
        title = getArguments().getString(KEY_TITLE);
        artist = getArguments().getString(KEY_ARTIST);
        // The query joins both with a space: "Yesterday" and "Beatles" become "Yesterday Beatles";
        // a null part appears as "null".
        getGeniusApi()
                .search(title + " " + artist)
                .enqueue(getNetworkCallback());
    }

    @Override
    protected void reportAnalytics() {
        getAnalytics().reportLookupEndpointFailedToMatchIdentifiedSong(title, artist);
    }

    @Override
    protected void updatePersistentAd() {
        clearBannerStyle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbarManager().setTitle(title);
        getToolbarManager().setSubtitle(artist);
    }
}
