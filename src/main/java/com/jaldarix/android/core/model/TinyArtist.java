/*
 * Keeps a compact artist record that Gson maps from JSON and Realm stores under its id. It also
 * serves as an app-indexing source whose title and url are the artist's name and url. update
 * refreshes it from a TinyArtistResponse and stamps a new write date. It reports no child objects
 * but lists eight field references from other classes.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.AppIndexable;
import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.model.interfaces.AnyTinyArtist;
import com.jaldarix.android.core.network.model.TinyArtistResponse;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyArtist extends RealmObject implements AppIndexable, Tiny, PersistedWithPrimaryKey, AnyTinyArtist {

    @SerializedName("api_path")
    private String apiPath;

    @SerializedName("header_image_url")
    private String headerImageUrl;

    @PrimaryKey
    private long id;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A boxed Integer, so unlike the primitive fields it can be null; update copies the response's
     * value as it is.
     */
    private Integer iq;

    private Date lastWriteDate;

    private String name;

    private String url;

    @SerializedName("is_verified")
    private boolean verified;

    public TinyArtist() {
        super();

        lastWriteDate = new Date();
    }

    public TinyArtist(long id) {
        super();

        lastWriteDate = new Date();
        // Goes through setId(long), the one setter for the key.
        setId(id);
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Artist.class, "tinyArtist");
        referringClasses.put(Article.class, "referencedArtists");
        // Song is put three times, each time with a different field name.
        referringClasses.put(Song.class, "featuredArtists");
        referringClasses.put(Song.class, "producerArtists");
        referringClasses.put(Song.class, "writerArtists");
        referringClasses.put(CustomPerformance.class, "artists");
        referringClasses.put(Accomplishment.class, "artist");
        referringClasses.put(SavedSearch.class, "associatedArtist");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    /**
     * Copies six fields and resets lastWriteDate to now. headerImageUrl and id are left unchanged,
     * so a response never moves the record to another key.
     */
    public void update(TinyArtistResponse tinyArtistDTO) {
        url = tinyArtistDTO.getUrl();
        name = tinyArtistDTO.getName();
        imageUrl = tinyArtistDTO.getImageUrl();
        apiPath = tinyArtistDTO.getApiPath();
        iq = tinyArtistDTO.getIq();
        verified = tinyArtistDTO.isVerified();
        lastWriteDate = new Date();
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId (long id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    @Override
    public String getAppIndexingTitle() {
        return getName();
    }

    @Override
    public String getAppIndexingUrl() {
        return getUrl();
    }

    public Integer getIq() {
        return iq;
    }

    @Override
    public boolean isVerified() {
        return verified;
    }

    public String getApiPath() {
        return apiPath;
    }
}
