/*
 * A full artist, stored in Realm under its id, that wraps a TinyArtist summary. Name, URL, images,
 * IQ and the API path are read from that summary, while social handles, the description, its
 * annotation and the verified flag are held here. albums is excluded from serialization, so it
 * only ever holds what the app adds locally. getReferringClasses points to User's "artist" field,
 * and getChildRealmObjects lists the summary and the description objects.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.AppIndexable;
import com.jaldarix.android.core.Full;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Artist extends RealmObject implements AppIndexable,
        Full<TinyArtist>, PersistedWithPrimaryKey {

    /**
     * The primary key Realm uses to find and replace a stored artist.
     */
    @PrimaryKey private long id;
    @SerializedName("current_user_metadata") private UserMetadata currentUserMetadata;
    private TinyArtist tinyArtist;
    @SerializedName("twitter_name") private String twitterName;
    @SerializedName("instagram_name") private String instagramName;
    @SerializedName("facebook_name") private String facebookName;

    private Date date;
    private RichText description;
    @SerializedName("description_preview") private String descriptionPreview;
    @SerializedName("description_annotation") private Referent descriptionAnnotation;
    /**
     * Filled from "is_verified" in the JSON and returned by isVerified, not read from the summary.
     */
    @SerializedName("is_verified") private boolean verified;
    /**
     * Excluded from JSON, so after parsing it keeps the empty list that the constructor created.
     */
    @Exclude private RealmList<Album> albums;

    @Exclude
    private Date lastWriteDate = new Date();

    /**
     * Sets date to the moment of construction and starts albums as an empty list.
     */
    public Artist() {
        date = new Date();
        albums = new RealmList<>();
    }

    @Override
    public String getAppIndexingTitle() {
        return getName();
    }

    @Override
    public String getAppIndexingUrl() {
        return getUrl();
    }

    @Override
    public TinyArtist getTiny() {
        return tinyArtist;
    }

    @Override
    public void setTiny(TinyArtist tinyArtist) {
        this.tinyArtist = tinyArtist;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Records User, through its "artist" field, as the class that holds an artist.
     */
    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(User.class, "artist");
        return referringClasses;
    }

    /**
     * Only the summary, the description and the description annotation are listed; albums and
     * currentUserMetadata are not returned as children.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        children.add(tinyArtist);
        children.add(description);
        children.add(descriptionAnnotation);
        return children;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Delegates to tinyArtist, which must be set; the same holds for the getters below.
     */
    public String getUrl() {
        return tinyArtist.getUrl();
    }
    public String getName() {
        return tinyArtist.getName();
    }
    public String getImageUrl() {
        return tinyArtist.getImageUrl();
    }
    public String getHeaderImageUrl() {
        return tinyArtist.getHeaderImageUrl();
    }
    public Integer getIq() {
        return tinyArtist.getIq();
    }
    public boolean isVerified() {
        return verified;
    }

    public Date getDate() {
        return date;
    }
    public RichText getDescription() {
        return description;
    }
    public String getDescriptionPreview() {
        return descriptionPreview;
    }
    public Referent getDescriptionAnnotation() {
        return descriptionAnnotation;
    }
    /**
     * Reaches the summary through getTiny, which returns the same tinyArtist field.
     */
    public String getApiPath() {
        return getTiny().getApiPath();
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public String getInstagramName() {
        return instagramName;
    }
    public String getTwitterName() {
        return twitterName;
    }
    public String getFacebookName() {
        return facebookName;
    }
    public UserMetadata getCurrentUserMetadata() {
        return currentUserMetadata;
    }
}
