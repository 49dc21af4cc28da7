/*
 * Shows the album tracklist of one song inline as a Groupie section, loading tracks page by page
 * from the network. The constructor shows a loading placeholder and asks the page loader for the
 * first page. On each successful page, the album item is added once, the whole item list is
 * rebuilt from every track loaded so far, and the next page is requested. Errors and network
 * failures still add the album item, but they request no further page. The header always shows a
 * "next up" title, followed by the track after the current song when there is one.
 */
package com.jaldarix.android.view;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.model.TrackList;
import com.jaldarix.android.core.network.GuardedCallback;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.view.list.item.AlbumItemInline;
import com.jaldarix.android.view.list.item.ContentSpacerItem;
import com.jaldarix.android.view.list.item.InlineAlbumHeaderItem;
import com.jaldarix.android.view.list.item.LoadingItem;
import com.jaldarix.android.view.list.item.NextUpSongItem;
import com.jaldarix.android.view.list.item.TrackItemInline;
import com.jaldarix.android.view.widget.PageLoader;
import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InlineAlbumGroup extends Section {

    public static final String INLINE_ALBUM_GROUP = "inline_album_group";
    /**
     * Tracks gathered from all pages so far; each rebuild reads the whole list, so the positions
     * passed to items are indices into it.
     */
    private final List<Track> trackList = new ArrayList<>();
    private PageLoader trackListPageLoader;
    private AlbumItemInline albumItem;
    private final boolean isLoggedIn;
    /**
     * Makes addAlbum run once, whichever callback arrives first.
     */
    private boolean albumAdded = false;
    private final Song song;

    public InlineAlbumGroup(Song song, boolean isLoggedIn) {
        this.song = song;
        this.isLoggedIn = isLoggedIn;

        // Without an album there is no tracklist to load
        if (song.getAlbum() == null) {
            // Leaves trackListPageLoader and albumItem unset, so no placeholder is shown and no
            // page is ever requested.
            return;
        }

        setPlaceholder(new LoadingItem());

        trackListPageLoader = new PageLoader(this) {
            @Override
            public void onLoadMore(int page) {
                loadNextTracklistPageFromNetwork(page);
            }
        };

        trackListPageLoader.requestNextPage();
    }

    /**
     * Called once per loaded page. update() replaces the section's items instead of appending, and
     * albumItem goes first, so addAlbum must have set albumItem before this runs.
     */
    void addToTrackList(final List<Track> newTrackList) {
        removePlaceholder();

        trackList.addAll(newTrackList);

        // Build new list and find the current song
        List<Group> newItems = new ArrayList<>();

        newItems.add(albumItem);

        int index = -1;

        // The largest track number sets the digit count given to every track item: a largest
        // number of 12 gives 2. If no track has a number, it stays 0 and the count is 1.
        int biggestTrackNumber = 0;
        for (int i = 0; i < trackList.size(); i++) {
            Track track = trackList.get(i);
            if (track.hasTrackNumber()) {
                if (track.getNumber() > biggestTrackNumber) {
                    biggestTrackNumber = track.getNumber();
                }
            }
            // Records the last position whose song id matches the current song; it stays -1 when
            // none does.
            if (track.getSong() != null && track.getSong().getId() == song.getId()) {
                index = i;
            }
        }

        int digits = String.valueOf(biggestTrackNumber).length();

        for (int i = 0; i < trackList.size(); i++) {
            boolean hasLyrics = false;
            Track track = trackList.get(i);
            if (track.getSong() != null) {
                if (track.getSong().getLyricsState().equals("incomplete") || track.getSong().getLyricsState().equals("unreleased")) {
                    hasLyrics = true;
                }
            }

            newItems.add(new TrackItemInline(trackList.get(i), i, trackList.size(), index, digits, hasLyrics, isLoggedIn));
        }

        newItems.add(new ContentSpacerItem());

        update(newItems);

        // Set up the header with the next song after the current one
        Section info = new Section();
        info.add(new InlineAlbumHeaderItem(R.string.next_up));
        // Adds the next-up song only when the current song was found and is not last. Index 3 of
        // 10 shows the track at 4; index 9 shows only the title.
        if (index >= 0 && index < trackList.size() - 1) {
            info.add(new NextUpSongItem(trackList.get(index + 1).getSong()));
        }
        setHeader(info);
    }

    /**
     * Fetches one page of tracks for the song's album id.
     */
    private void loadNextTracklistPageFromNetwork(int page) {
        RestApis.geniusAPI.getTracks(song.getAlbum().getId(), page).enqueue(new GuardedCallback<TrackList>() {
            @Override
            public void onSuccess(TrackList tracklist) {
                if (!albumAdded) {
                    addAlbum();
                }
                addToTrackList(tracklist);
                // Chains the loading: each successful page triggers a request for the next one.
                trackListPageLoader.requestNextPage();
            }

            @Override
            public void onError(Call<TrackList> call, Response<TrackList> response) {
                RestApis.INSTANCE.logUnexpectedServerError(response);
                if (!albumAdded) {
                    addAlbum();
                }
            }

            @Override
            public void onNetworkFailure(Call<TrackList> call, Throwable t) {
                if (!albumAdded) {
                    addAlbum();
                }
            }
        });
    }

    /**
     * Adds the album item and an empty footer, then sets the flag so later callbacks skip this.
     */
    private void addAlbum() {
        albumItem = new AlbumItemInline(song.getAlbum());
        add(albumItem);
        // add empty footer
        setFooter(new FooterItem(true, 0));
        albumAdded = true;
    }
}
