/*
 * Keeps a compact album record that Gson fills from JSON through the SerializedName mappings and
 * Realm stores under its id key. Callers reach the first artist through getArtist. Persistence
 * code asks it for its nested objects, which are only the release date components, and for the
 * three classes that point to it.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyAlbum extends RealmObject implements Tiny, PersistedWithPrimaryKey {

    @SerializedName("api_path")
    private String apiPath;

    @SerializedName("cover_art_url")
    private String coverArtUrl;

    @PrimaryKey
    private long id;

    @Exclude
    private Date lastWriteDate;

    private String name;

    /**
     * SEE {@link #primaryArtists}
     */
    @SerializedName("primary_artist_names")
    private String primaryArtistNames;

    @SerializedName("primary_artists")
    private RealmList<TinyArtist> primaryArtists;

    @SerializedName("release_date_components")
    private ReleaseDateComponents releaseDateComponents;

    private String url;

    public TinyAlbum() {
        super();

        lastWriteDate = new Date();
    }

    /**
     * Sets only the id and the write date; every other field stays null until filled elsewhere.
     */
    public TinyAlbum(long id) {
        super();

        lastWriteDate = new Date();
        this.id = id;
    }

    public String getCoverArtUrl() {
        return coverArtUrl;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getApiPath() {
        return apiPath;
    }

    public RealmList<TinyArtist> getPrimaryArtists() {
        return primaryArtists;
    }

    /**
     * The first primary artist, or null when there is none.
     */
    public TinyArtist getArtist() {
        // Testing null before isEmpty keeps an unset list from throwing; for a list of two artists
        // it returns the one at index 0.
        return primaryArtists == null || primaryArtists.isEmpty() ? null : primaryArtists.get(0);
    }

    public String getPrimaryArtistNames() {
        return primaryArtistNames;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Built anew on each call, pairing Album, Song and SavedSearch each with a field name
        // string.
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Album.class, "tinyAlbum");
        referringClasses.put(Song.class, "album");
        referringClasses.put(SavedSearch.class, "associatedAlbum");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> childRealmObjects = new ArrayList<>();

        // Skipping a null keeps the list free of null entries, so an album without release date
        // components yields an empty list. primaryArtists is never listed here.
        if (getReleaseDateComponents() != null) {
            childRealmObjects.add(getReleaseDateComponents());
        }

        return childRealmObjects;
    }

    public ReleaseDateComponents getReleaseDateComponents() {
        return releaseDateComponents;
    }
}
