/*
 * Keeps the app's persisted, most-recent-first lists of viewed artists, albums and songs and of
 * identified songs, and empties the recently played list. Each add method begins a transaction on
 * the default GeniusRealmWrapper and loads the single History or Identified record by its fixed
 * key. It rebuilds the list with the new item in front and any older entry with the same id
 * removed, trims it to MAX_HISTORY_ITEMS, saves with copyOrUpdate and commits. Changes to History
 * then post a sticky HistoryChangedEvent so screens can reload, and the getters turn stored items
 * into their tiny forms in stored order.
 */
package com.jaldarix.android.model.suggestions;

import com.jaldarix.android.event.ClearRecentlyPlayedEvent;
import com.jaldarix.android.event.HistoryChangedEvent;
import com.jaldarix.android.model.Album;
import com.jaldarix.android.model.Artist;
import com.jaldarix.android.model.History;
import com.jaldarix.android.model.Identified;
import com.jaldarix.android.model.RecentlyPlayed;
import com.jaldarix.android.model.Song;
import com.jaldarix.android.model.TinyAlbum;
import com.jaldarix.android.model.TinyArtist;
import com.jaldarix.android.model.TinySong;
import com.jaldarix.android.persistence.GeniusRealmWrapper;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class that manages the viewed history, identified songs and recently played songs.
 */
public class HistoryCoordinator {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share one coordinator; it has no instance fields, so all list data lives in the store.
     */
    private static HistoryCoordinator shared = new HistoryCoordinator();
    /**
     * Cap on each list: an add that would make an eleventh entry drops the last, oldest one.
     */
    private static int MAX_HISTORY_ITEMS = 10;

    public static HistoryCoordinator getInstance(){
        return shared;
    }

    /**
     * Moves newArtist to the front of the viewed artists. Example: stored ids [7, 3, 9]; adding 3
     * gives [3, 7, 9]. Adding a new id 5 to ten stored entries gives 5 followed by the first nine,
     * so the tenth falls off.
     */
    public void addArtist (final Artist newArtist) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        // Read inside the transaction; its viewedArtists list is edited below and the whole record
        // is written back by copyOrUpdate.
        History savedHistory = realm.getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);
        RealmList<Artist> viewedArtists = savedHistory.getViewedArtists();

        ArrayList<Artist> artistsList = new ArrayList<>();

        artistsList.add(newArtist);

        // Entries matching the new id are skipped, so an artist appears only once even when viewed
        // again.
        for (Artist artist : viewedArtists) {
            if (artist.getId() != newArtist.getId()) {
                artistsList.add(artist);
            }
        }

        // Cleared before addAll so the rebuilt list replaces the old contents instead of being
        // appended to them.
        viewedArtists.clear();

        //noinspection unchecked
        viewedArtists.addAll(artistsList.subList(0, Math.min(MAX_HISTORY_ITEMS, artistsList.size())));

        // Saves the record under its fixed key, so it updates the one History record rather than
        // adding a second.
        realm.copyOrUpdate(savedHistory);
        realm.realm.commitTransaction();

        // Posted after commit, so subscribers that read history see the new order; being sticky, a
        // subscriber that registers later still receives the last event.
        EventBus.getDefault().postSticky(new HistoryChangedEvent());
    }

    /**
     * Returns the viewed artists as TinyArtist in stored order, newest first and at most
     * MAX_HISTORY_ITEMS; an empty history gives an empty list.
     */
    public List<TinyArtist> getSuggestedArtists () {
        List<TinyArtist> suggestedArtists = new ArrayList<>();

        History history = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);

        for (Artist artist : history.getViewedArtists()) {
            suggestedArtists.add(artist.getTiny());
        }

        return suggestedArtists;
    }

    /**
     * Empties viewed artists only, leaving albums and songs untouched, then saves and notifies the
     * same way as addArtist.
     */
    public void clearRecentArtists () {
        History savedHistory = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        RealmList<Artist> viewedArtists = savedHistory.getViewedArtists();
        viewedArtists.clear();

        realm.copyOrUpdate(savedHistory);
        realm.realm.commitTransaction();

        EventBus.getDefault().postSticky(new HistoryChangedEvent());
    }

    /**
     * Same front-insert, de-duplicate-by-id and trim steps as addArtist, applied to viewed albums.
     */
    public void addAlbum (final Album newAlbum) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        History savedHistory = realm.getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);
        RealmList<Album> viewedAlbums = savedHistory.getViewedAlbums();

        ArrayList<Album> albumsList = new ArrayList<>();

        albumsList.add(newAlbum);

        for (Album album : viewedAlbums) {
            if (album.getId() != newAlbum.getId()) {
                albumsList.add(album);
            }
        }

        viewedAlbums.clear();

        //noinspection unchecked
        viewedAlbums.addAll(albumsList.subList(0, Math.min(MAX_HISTORY_ITEMS, albumsList.size())));

        realm.copyOrUpdate(savedHistory);
        realm.realm.commitTransaction();

        EventBus.getDefault().postSticky(new HistoryChangedEvent());
    }

    /**
     * TinyAlbum views of the viewed albums, newest first.
     */
    public List<TinyAlbum> getSuggestedAlbums () {
        List<TinyAlbum> suggestedAlbums = new ArrayList<>();

        History history = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);

        for (Album album : history.getViewedAlbums()) {
            suggestedAlbums.add(album.getTiny());
        }

        return suggestedAlbums;
    }

    /**
     * Empties viewed albums only and posts HistoryChangedEvent.
     */
    public void clearRecentAlbums () {
        History savedHistory = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        RealmList<Album> viewedAlbums = savedHistory.getViewedAlbums();
        viewedAlbums.clear();

        realm.copyOrUpdate(savedHistory);
        realm.realm.commitTransaction();

        EventBus.getDefault().postSticky(new HistoryChangedEvent());
    }

    /**
     * Same steps as addArtist, applied to viewed songs.
     */
    public void addSong (final Song newSong) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        History savedHistory = realm.getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);
        RealmList<Song> viewedSongs = savedHistory.getViewedSongs();

        ArrayList<Song> songsList = new ArrayList<>();

        songsList.add(newSong);

        for (Song song : viewedSongs) {
            if (song.getId() != newSong.getId()) {
                songsList.add(song);
            }
        }

        viewedSongs.clear();

        //noinspection unchecked
        viewedSongs.addAll(songsList.subList(0, Math.min(MAX_HISTORY_ITEMS, songsList.size())));

        realm.copyOrUpdate(savedHistory);
        realm.realm.commitTransaction();

        EventBus.getDefault().postSticky(new HistoryChangedEvent());
    }

    /**
     * Keeps identified songs newest first, de-duplicated by id and trimmed to MAX_HISTORY_ITEMS,
     * in the Identified record. It posts no event, so HistoryChangedEvent listeners are not told.
     */
    public void addIdentifiedSong (TinySong identifiedSong) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        // The song is stored first and the returned object replaces the parameter, so the list and
        // the id comparison below use the stored song.
        identifiedSong = realm.copyOrUpdate(identifiedSong);

        Identified savedIdentified = realm.getAsCopyByPrimaryKey(Identified.class, Identified.IDENTIFIED_KEY);
        RealmList<TinySong> identifiedSongs = savedIdentified.getTinySongs();

        ArrayList<TinySong> identifiedList = new ArrayList<>();
        identifiedList.add(identifiedSong);
        for (TinySong song: identifiedSongs) {
            if (song.getId() != identifiedSong.getId())
                identifiedList.add(song);
        }

        identifiedSongs.clear();
        //noinspection unchecked
        identifiedSongs.addAll(identifiedList.subList(0, Math.min(MAX_HISTORY_ITEMS, identifiedList.size())));

        realm.copyOrUpdate(savedIdentified);
        realm.realm.commitTransaction();
    }

    /**
     * TinySong views of the viewed songs, newest first; kept apart from identified songs.
     */
    public List<TinySong> getSuggestedSongs () {
        List<TinySong> suggestedSongs = new ArrayList<>();

        History history = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);

        for (Song song : history.getViewedSongs()) {
            suggestedSongs.add(song.getTiny());
        }

        return suggestedSongs;
    }

    /**
     * Copies the stored list into a new ArrayList, so adding to or removing from the result does
     * not change the Identified record.
     */
    public List<TinySong> getIdentifiedSongs() {
        Identified savedIdentified = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(Identified.class, Identified.IDENTIFIED_KEY);
        return new ArrayList<>(savedIdentified.getTinySongs());
    }

    /**
     * Empties viewed songs only and posts HistoryChangedEvent.
     */
    public void clearRecentSongs () {
        History savedHistory = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(History.class, History.HISTORY_ID);
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        RealmList<Song> viewedSongs = savedHistory.getViewedSongs();
        viewedSongs.clear();

        realm.copyOrUpdate(savedHistory);
        realm.realm.commitTransaction();

        EventBus.getDefault().postSticky(new HistoryChangedEvent());
    }

    /**
     * Empties identified songs; like addIdentifiedSong it posts no event.
     */
    public void clearIdentifiedSongs() {
        Identified savedIdentified = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(Identified.class, Identified.IDENTIFIED_KEY);
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        RealmList<TinySong> identifiedSongs = savedIdentified.getTinySongs();
        identifiedSongs.clear();

        realm.copyOrUpdate(savedIdentified);
        realm.realm.commitTransaction();
    }

    /**
     * Finds the RecentlyPlayed record with a first-row query rather than by key. It empties its
     * songs and posts ClearRecentlyPlayedEvent instead of HistoryChangedEvent.
     */
    public void clearRecentlyPlayed () {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        RecentlyPlayed savedRecentlyPlayed = realm.where(RecentlyPlayed.class).findFirst();
        RealmList<TinySong> tinySongs = savedRecentlyPlayed.getTinySongs();
        tinySongs.clear();

        realm.copyOrUpdate(savedRecentlyPlayed);
        realm.realm.commitTransaction();

        EventBus.getDefault().postSticky(new ClearRecentlyPlayedEvent());
    }
}
