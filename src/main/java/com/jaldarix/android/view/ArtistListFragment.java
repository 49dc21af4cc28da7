/*
 * Shows the artists credited on a Song as a sectioned list. The Song comes from the fragment's
 * content, and nothing is loaded from the network. The primary artist always gets a header and an
 * item. The featured, producer and writer lists each get a header followed by one item per artist,
 * but only when that list has at least one entry. On resume, the hosting activity's style manager
 * shows the up button.
 */
package com.jaldarix.android.view;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.view.list.ArtistContentItem;
import com.jaldarix.android.view.list.ContentItemAdapter;
import com.jaldarix.android.view.list.HeaderItem;
import com.jaldarix.android.view.style.StyleManager;
import com.jaldarix.android.view.style.Styleable;

import java.util.List;

/**
 * Displays a list of {@link com.jaldarix.android.model.TinyArtist}s from a {@link com.jaldarix.android.model.Song}
 */
public class ArtistListFragment extends ContentFragment<Song> {

    /**
     * Nothing is fetched here; populateList reads the Song through getContent(), so the content
     * must already be set by the time the list is built.
     */
    @Override
    protected void loadInitialContentFromNetwork() {

    }

    @Override
    protected void populateList(ContentItemAdapter contentItemAdapter, Song content) {
        // Reads the Song through getContent() rather than the content parameter, so the list
        // reflects whatever content the fragment currently holds.
        Song song = getContent();

        // Primary artist
        HeaderItem primaryArtistHeaderItem = new HeaderItem(getString(R.string.primary_artist));
        contentItemAdapter.add(primaryArtistHeaderItem);
        ArtistContentItem artistContentItem = new ArtistContentItem(song.getPrimaryArtist());
        contentItemAdapter.add(artistContentItem);

        // Featured artists
        List<TinyArtist> featuredArtists = song.getFeaturedArtists();
        // An empty list adds neither a header nor items, so no section heading appears without
        // artists under it. The same pattern repeats for producers and writers. A null list would
        // throw here instead of being skipped.
        if (featuredArtists.size() > 0) {
            HeaderItem featuredArtistsHeaderItem = new HeaderItem(getString(R.string.featured_artists));
            contentItemAdapter.add(featuredArtistsHeaderItem);

            for (TinyArtist featuredArtist : featuredArtists) {
                ArtistContentItem featuredArtistContentItem = new ArtistContentItem(featuredArtist);
                contentItemAdapter.add(featuredArtistContentItem);
            }
        }

        // Producers follow featured artists, so the adapter order is primary, featured, producers,
        // writers. For example, one featured artist and two writers give six items: header,
        // primary, header, featured, header, then two writers, less one header per empty section.
        List<TinyArtist> producerArtists = song.getProducerArtists();
        if (producerArtists.size() > 0) {
            HeaderItem producerArtistsHeaderItem = new HeaderItem(getString(R.string.producers));
            contentItemAdapter.add(producerArtistsHeaderItem);

            for (TinyArtist producerArtist : producerArtists) {
                ArtistContentItem producerArtistContentItem = new ArtistContentItem(producerArtist);
                contentItemAdapter.add(producerArtistContentItem);
            }
        }

        List<TinyArtist> writerArtists = song.getWriterArtists();
        if (writerArtists.size() > 0) {
            HeaderItem writerArtistHeaderItem = new HeaderItem(getString(R.string.writer_artists));
            contentItemAdapter.add(writerArtistHeaderItem);

            for (TinyArtist writerArtist : writerArtists) {
                ArtistContentItem writerArtistContentItem = new ArtistContentItem(writerArtist);
                contentItemAdapter.add(writerArtistContentItem);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the hosting activity implements Styleable; any other activity throws
        // ClassCastException on resume.
        StyleManager styleManager = ((Styleable)getActivity()).getStyleManager();
        styleManager.showUpButton();
    }
}
