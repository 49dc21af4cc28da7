/*
 * Keeps a compact song record in Realm, keyed by id, that is filled either by Gson (the
 * @SerializedName keys map JSON fields) or by copying from a TinySongResponse in update().
 * lastWriteDate is stamped when an instance is built and again on every update, so it tracks the
 * last local write rather than any server value. getReferringClasses names the classes and fields
 * that point at a song, and getChildRealmObjects hands back the Stats object it owns. Two
 * instances count as equal when their ids match, whatever their other fields hold.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.model.interfaces.AnySongStats;
import com.jaldarix.android.core.model.interfaces.AnyTinySong;
import com.jaldarix.android.core.network.model.TinySongResponse;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinySong extends RealmObject implements Tiny, PersistedWithPrimaryKey, AnyTinySong {

    /**
     * Primary key and the only input to equals and hashCode, so it must stay fixed once the object
     * is stored or used in a hashed collection.
     */
    @PrimaryKey
    private long id;
    @SerializedName("annotation_count")
    private long annotationCount;
    @SerializedName("api_path")
    private String apiPath;
    @SerializedName("full_title")
    private String fullTitle;
    @SerializedName("header_image_url")
    private String headerImageUrl;
    private boolean instrumental;
    @Exclude
    private Date lastWriteDate;
    @SerializedName("lyrics_state")
    private String lyricsState;
    /**
     * Plain display string kept apart from primaryArtists; update refreshes this string but leaves
     * the artist list untouched.
     */
    @SerializedName("primary_artist_names")
    private String primaryArtistNames;
    @SerializedName("primary_artists")
    private RealmList<TinyArtist> primaryArtists;
    @SerializedName("pyongs_count")
    private long pyongsCount;
    @SerializedName("song_art_image_thumbnail_url")
    private String songArtImageUrl; // thumbnail
    @SerializedName("song_art_image_url")
    private String songArtImageArtworkUrl; // full artwork
    private Stats stats;
    private String title;
    private String url;

    /**
     * Public no-argument constructor that Realm requires for its managed objects; it still stamps
     * the write date.
     */
    public TinySong() {
        super();
        lastWriteDate = new Date();
    }

    /**
     * Builds a record holding only its key, with every other field at its default until update or
     * a setter fills it.
     */
    public TinySong(final long id) {
        super();
        lastWriteDate = new Date();
        this.id = id;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // The list always has exactly one entry, the current stats reference.
        List<Persisted> objects = new ArrayList<>();
        objects.add(stats);
        return objects;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Each entry pairs a class with the name of its field that holds a TinySong, for example
        // Song's "tinySong" and Track's "song".
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Song.class, "tinySong");
        referringClasses.put(Article.class, "referencedSongs");
        referringClasses.put(Homepage.class, "songs");
        referringClasses.put(SongRelationship.class, "songs");
        referringClasses.put(Identified.class, "tinySongs");
        referringClasses.put(Track.class, "song");
        referringClasses.put(SectionedHomePage.class, "chartSongs");
        referringClasses.put(SavedSearch.class, "associatedSong");
        return referringClasses;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String toString() {
        return "TinySong{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", primaryArtists=" + primaryArtistNames +
                '}';
    }

    /**
     * Copies the response's scalar fields and restamps lastWriteDate; id, primaryArtists, stats
     * and lyricsState keep their previous values.
     */
    public void update(final TinySongResponse response) {
        title = response.getTitle();
        url = response.getUrl();
        annotationCount = response.getAnnotationCount();
        headerImageUrl = response.getHeaderImageUrl();
        pyongsCount = response.getPyongsCount();
        apiPath = response.getApiPath();
        songArtImageUrl = response.getSongArtImageUrl();
        songArtImageArtworkUrl = response.getSongArtImageArtworkUrl();
        fullTitle = response.getFullTitle();
        instrumental = response.getInstrumental();
        primaryArtistNames = response.getPrimaryArtistNames();
        lastWriteDate = new Date();
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Override
    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    @Override
    public String getSongArtImageUrl() {
        return songArtImageUrl;
    }

    long getPyongsCount() {
        return pyongsCount;
    }

    public RealmList<TinyArtist> getPrimaryArtists() {
        return primaryArtists;
    }

    /**
     * The first primary artist, or null when there is none.
     */
    public TinyArtist getPrimaryArtist() {
        return primaryArtists == null || primaryArtists.isEmpty() ? null : primaryArtists.get(0);
    }

    @Override
    public String getPrimaryArtistNames() {
        return primaryArtistNames;
    }

    public void setPrimaryArtistNames(final String primaryArtistNames) {
        this.primaryArtistNames = primaryArtistNames;
    }

    @Override
    public String getUrl() {
        return url;
    }

    long getAnnotationCount() {
        return annotationCount;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getApiPath() {
        return apiPath;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(final Stats stats) {
        this.stats = stats;
    }

    public String getLyricsState() {
        return lyricsState;
    }

    @Override
    public String getFullTitle() {
        return fullTitle;
    }

    /**
     * Returns the same object as getStats, typed as the interface.
     */
    @Override
    public AnySongStats anySongStats() {
        return stats;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof TinySong && (((TinySong) obj).getId() == id);
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the id into the low 32 with XOR, as Long.hashCode does; for id
        // 4294967297 this gives 1 XOR 4294967297, which is 4294967296, and the int cast turns that
        // into 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String getSongArtImageArtworkUrl() {
        return songArtImageArtworkUrl;
    }
}
