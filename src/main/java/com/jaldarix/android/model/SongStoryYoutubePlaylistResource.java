/*
 * A Realm-stored playlist with an id, title, description and an ordered RealmList of video
 * resources. getChildRealmObjects copies the videos into a new list of Persisted, so they are
 * reported as this playlist's children.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStoryYoutubePlaylistResource extends RealmObject implements Persisted {
    private String id;
    private String title;
    private String description;
    private RealmList<SongStoryYoutubeVideoResource> videos;
    @Exclude
    Date lastWriteDate;

    public SongStoryYoutubePlaylistResource() {
        this.lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * The new list keeps the RealmList's order; a playlist of five videos yields five entries.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> persisteds = new ArrayList<>();
        persisteds.addAll(videos);
        return persisteds;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public RealmList<SongStoryYoutubeVideoResource> getVideos() {
        return videos;
    }

}
