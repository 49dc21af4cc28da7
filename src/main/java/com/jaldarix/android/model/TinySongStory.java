/*
 * A Realm-stored short form of a song story, keyed by a primary-key id and holding the texts, URLs
 * and song id used to show or fetch it. It implements PersistedWithPrimaryKey by supplying getId
 * and a ReferringClasses map with the single entry Song.class to "songStory". It has no child
 * objects, and its fields are read only through getters.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.ReferringClasses;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.Tiny;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TinySongStory extends RealmObject implements Tiny, PersistedWithPrimaryKey {
    /**
     * Realm's PrimaryKey requires id to be unique among stored TinySongStory objects.
     */
    @PrimaryKey
    private long id;
    @SerializedName("featured_placement_text")
    private String featuredPlacementText;
    @SerializedName("gallery_cover_image_url")
    private String galleryCoverImageUrl;
    @SerializedName("api_path")
    private String apiPath;
    private String title;
    private String subtitle;
    private String url;
    /**
     * songId is a primitive long, so an absent song_id key leaves it at 0.
     */
    @SerializedName("song_id")
    private long songId;
    @Exclude
    private Date lastWriteDate;

    public TinySongStory() {
        this.lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Song.class, "songStory");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return Arrays.asList();
    }

    @Override
    public long getId() {
        return id;
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getFeaturedPlacementText() {
        return featuredPlacementText;
    }

    public String getGalleryCoverImageUrl() {
        return galleryCoverImageUrl;
    }

    public long getSongId() {
        return songId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }
}
