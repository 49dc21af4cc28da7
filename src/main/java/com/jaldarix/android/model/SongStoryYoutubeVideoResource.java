/*
 * A Realm-stored entry in a YouTube playlist: id, title, position, thumbnail, and a start offset
 * read from the start_seconds JSON key. It is a leaf object, so getChildRealmObjects returns an
 * empty list.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SongStoryYoutubeVideoResource extends RealmObject implements Persisted {
    private String id;
    private String title;
    /**
     * Position and startSeconds are primitive longs, so a value missing from the data reads as 0
     * rather than null.
     */
    private long position;
    private String thumbnail;
    @SerializedName("start_seconds")
    private long startSeconds;
    @Exclude
    Date lastWriteDate;

    public SongStoryYoutubeVideoResource() {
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

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getPosition() {
        return position;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getStartSeconds() {
        return startSeconds;
    }
}
