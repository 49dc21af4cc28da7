package com.jaldarix.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldarix.android.ads.PersistentAdCoordinator;
import com.jaldarix.android.ads.PersistentAdStyle;
import com.jaldarix.android.event.ClearRecentlyPlayedEvent;
import com.jaldarix.android.event.CurrentlyPlayingEvent;
import com.jaldarix.android.event.HistoryChangedEvent;
import com.jaldarix.android.event.IdentifiedSongEvent;
import com.jaldarix.android.event.NewRecentlyPlayedSongEvent;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.view.list.RecentAlbumsSection;
import com.jaldarix.android.view.list.RecentArtistsSection;
import com.jaldarix.android.view.list.RecentlyIdentifiedSection;
import com.jaldarix.android.view.list.RecentlyPlayedSection;
import com.jaldarix.android.view.list.item.CompactAlbumItem;
import com.jaldarix.android.view.list.item.CompactArtistItem;
import com.jaldarix.android.view.list.item.CompactSongItem;
import com.jaldarix.android.view.navigation.Navigator;
import com.jaldarix.android.view.navigation.Routes;
import com.jaldarix.groupie.Group;
import com.jaldarix.groupie.Item;

import java.util.ArrayList;
import java.util.List;

/* Shows the recently played, identified and viewed music sections */
public final class MyMusicHistoryFragment extends ContentFragment {
    /* Instance variables */

    private RecentlyPlayedSection recentlyPlayedSection;
    private RecentlyIdentifiedSection recentlyIdentifiedSection;

    // NOTE: If new sections are added, their initialization must also be added to onCreate() below

    private RecentArtistsSection recentArtistsSection;
    private RecentAlbumsSection recentAlbumsSection;

    /* Public methods */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout with the container as parent and returns its root view.
        return DataBindingUtil.inflate$5676ca12(inflater, 2131427421, container).mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the empty text is set on a view hierarchy the base
        // class has already built.
        setEmptyText(2131755358);
    }

    /* Protected methods */

    @Override
    protected void reportAnalytics() { }
    @Override
    protected void updatePersistentAd() {
        // Every call resets the ad to the default style; nothing here depends on which section is
        // showing.
        PersistentAdCoordinator.getInstance().setPersistentAdStyle(
                PersistentAdStyle.DEFAULT);
    }
    /**
     * Nothing is read from the database here; each section loads its own data.
     */
    @Override
    protected void loadInitialContentFromDatabase() { }

    /**
     * The object passed is a placeholder and is never read; only the call to setContent matters.
     */
    @Override
    protected void loadInitialContentFromNetwork() {
        /* Remove ContentFragment placeholder text */
        setContent(new Object());
    }

    @Override
    protected List makeInitialListContent() {
        // A section that onCreate has not yet created is skipped, so an early call gives a shorter
        // or empty list instead of failing.
        List<Group> groups = new ArrayList<>();

        // NOTE: Sections will display in the following order
        if (recentlyPlayedSection != null) groups.add(recentlyPlayedSection);
        if (recentlyIdentifiedSection != null) groups.add(recentlyIdentifiedSection);
        if (recentArtistsSection != null) groups.add(recentArtistsSection);
        if (recentAlbumsSection != null) groups.add(recentAlbumsSection);

        return groups;
    }

    /* Lifecycle methods */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every section holds this fragment. The fields stay null until this runs, which is what
        // the null checks elsewhere guard against.
        super.onCreate(savedInstanceState);
        recentlyPlayedSection = new RecentlyPlayedSection(this, 1);
        recentlyIdentifiedSection = new RecentlyIdentifiedSection(this);
        recentArtistsSection = new RecentArtistsSection(this);
        recentAlbumsSection = new RecentAlbumsSection(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set background color
        getView().setBackgroundColor(ContextCompat.getColor(getContext(), 2131099802));

        /* Refresh the sections after a short delay */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (recentlyPlayedSection != null) {
                    recentlyPlayedSection.refresh();
                }
                if (recentlyIdentifiedSection != null) {
                    // The recently played section refreshes as a whole, while the other three
                    // refresh only their carousel or suggestion item.
                    recentlyIdentifiedSection.recentlyIdentifiedCarouselItem.refresh();
                }
                if (recentArtistsSection != null) {
                    recentArtistsSection.suggestedArtistsItem.refresh();
                }
                if (recentAlbumsSection != null) {
                    recentAlbumsSection.suggestedAlbumsItem.refresh();
                }

                /* Call setContent() to refresh the list per the above refresh methods;
                   actual content hasn't changed */
                setContent(new Object());
            }
        };
        // Handler() binds to the calling thread's looper, so the refresh runs on the main thread.
        Handler handler = new Handler();
        // The delay is 500 ms. Each resume posts its own runnable, so two quick resumes queue two
        // refreshes.
        handler.postDelayed(runnable, 500L);
    }

    /* Event handler methods */

    /**
     * Forwards the CurrentlyPlayingEvent to the Recently Played section.
     * @param event The CurrentlyPlayingEvent that triggered this method
     */
    @SuppressWarnings("unused")
    public void onEvent(CurrentlyPlayingEvent event) {
        // Events that arrive before onCreate has built the sections are dropped.
        if (recentlyPlayedSection != null) recentlyPlayedSection.onEvent(event);
    }

    /**
     * Forwards the NewRecentlyPlayedSongEvent to the Recently Played section.
     * @param event The NewRecentlyPlayedSongEvent that triggered this method
     */
    @SuppressWarnings("unused")
    public void onEvent(NewRecentlyPlayedSongEvent event) {
        if (recentlyPlayedSection != null) recentlyPlayedSection.onEvent(event);
    }

    /**
     * Forwards the ClearRecentlyPlayedEvent to the Recently Played section.
     * @param event The ClearRecentlyPlayedEvent that triggered this method
     */
    @SuppressWarnings("unused")
    public void onEvent(ClearRecentlyPlayedEvent event) {
        if (recentlyPlayedSection != null) recentlyPlayedSection.onEvent(event);
    }

    /**
     * Forwards the HistoryChangedEvent to the recent artists and albums sections.
     * @param event The HistoryChangedEvent that triggered this method
     */
    @SuppressWarnings("unused")
    public void onEvent(HistoryChangedEvent event) {
        // History changes go only to the artist and album sections; played and identified songs
        // have their own events.
        if (recentArtistsSection != null) {
            recentArtistsSection.onEvent(event);
        }
        if (recentAlbumsSection != null) {
            recentAlbumsSection.onEvent(event);
        }
    }

    /**
     * Forwards the IdentifiedSongEvent to the Recently Identified section.
     * @param event The IdentifiedSongEvent that triggered this method
     */
    @SuppressWarnings("unused")
    public void onEvent(IdentifiedSongEvent event) {
        if (recentlyIdentifiedSection != null) {
            recentlyIdentifiedSection.onEvent(event);
        }
    }

    /**
     * Navigates to the song, artist or album of the clicked item.
     */
    @Override
    public void onItemClick(Item item, View view) {
        // Each compact item type opens its own route by id. Any other item falls through to the
        // base handler.
        if (item instanceof CompactSongItem) {
            CompactSongItem compactSongItem = (CompactSongItem) item;
            TinySong tinySong = compactSongItem.tinySong;

            Navigator navigator = Navigator.getInstance();
            Navigator.getRouteBuilder();
            navigator.navigateTo(Routes.songWithId(tinySong.getId()));
        } else if (item instanceof CompactArtistItem) {
            CompactArtistItem compactArtistItem = (CompactArtistItem) item;
            TinyArtist tinyArtist = compactArtistItem.tinyArtist;

            Navigator navigator = Navigator.getInstance();
            Navigator.getRouteBuilder();
            navigator.navigateTo(Routes.artistWithId(tinyArtist.getId()));
        } else if (item instanceof CompactAlbumItem) {
            CompactAlbumItem compactAlbumItem = (CompactAlbumItem) item;
            TinyAlbum tinyAlbum = compactAlbumItem.tinyAlbum;

            Navigator navigator = Navigator.getInstance();
            Navigator.getRouteBuilder();
            navigator.navigateTo(Routes.albumWithId(tinyAlbum.getId()));
        } else {
            super.onItemClick(item, view);
        }
    }
}
