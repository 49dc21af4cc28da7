/*
 * A Realm-stored description of one media item: its URL, width, height, content type, poster URL
 * and a type string. It is a leaf object with read-only getters. The JSON keys content_type and
 * poster_url map onto camel-case fields through Gson's SerializedName.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SongStoryMedia extends RealmObject implements Persisted {
    private String url;
    /**
     * Width and height are primitive longs that stay 0 when the data omits them, so a reader can't
     * tell a missing size from a zero one.
     */
    private long width;
    private long height;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("poster_url")
    private String posterUrl;
    private String type;
    @Exclude
    Date lastWriteDate;

    public SongStoryMedia() {
        this.lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return Arrays.asList();
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPosterUrl() {
        return posterUrl;
    }
}
