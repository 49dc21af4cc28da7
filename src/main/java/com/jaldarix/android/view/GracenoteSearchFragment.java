/*
 * Builds a song search from the title and artist passed in at creation. newInstance packs the id,
 * title and artist into the argument bundle. loadInitialContentFromNetwork reads the title and
 * artist back and runs a text search with the inherited network callback. populateList puts both
 * on the toolbar before the inherited list building runs.
 */
package com.jaldarix.android.view;

import android.os.Bundle;

import com.jaldarix.android.model.search.Hits;
import com.jaldarix.android.view.list.ContentItemAdapter;

/**
 * Searches by title and artist if a Gracenote match could not be found.
 */
public class GracenoteSearchFragment extends SongListFragment {
    private String title;
    private String artist;

    public static GracenoteSearchFragment newInstance(String gracenoteId, String songTitle, String artistName) {
        //Return a new fragment made with params
        Bundle args = new Bundle();
        args.putString("key_song_id", gracenoteId);
        args.putString("key_song_title", songTitle);
        args.putString("key_song_artist", artistName);

        GracenoteSearchFragment fragment = new GracenoteSearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        title = getArguments().getString("key_song_title");
        artist = getArguments().getString("key_song_artist");

        // The query is the title and artist joined by one space, so title Song and artist Band
        // search for "Song Band".
        getGeniusApi().search(title + " " + artist, getNetworkCallback());
    }

    @Override
    protected void populateList(ContentItemAdapter contentItemAdapter, Hits content) {
        // title and artist are set in loadInitialContentFromNetwork, so that method must run
        // before populateList or the toolbar gets null values.
        getToolbar().setTitle(title);
        getToolbar().setSubtitle(artist);
        super.populateList(contentItemAdapter, content);
    }
}
