/*
 * Keeps recently played songs and the queue of played media in one Realm object with a fixed
 * primary key. The constructor fills every field, so a new instance can be stored at once, and
 * getChildRealmObjects returns the entries of both lists as its children.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.MediaItem;
import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.ReferringClasses;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The songs played most recently, newest first, and the played media not yet looked up (queue).
 * A single instance is stored, under RECENTLY_PLAYED_ID.
 */
public class RecentlyPlayed extends RealmObject implements PersistedWithPrimaryKey {

    /**
     * Every instance gets this id in its constructor, so all instances share one primary key.
     */
    public static final long RECENTLY_PLAYED_ID = 0;

    @PrimaryKey
    private long id;

    private RealmList<TinySong> tinySongs;

    private RealmList<MediaItem> queue;

    @Exclude
    private Date lastWriteDate;

    public RecentlyPlayed() {
        id = RECENTLY_PLAYED_ID;
        // Set only when the object is constructed; no method here updates it.
        lastWriteDate = new Date();
        tinySongs = new RealmList<>();
        queue = new RealmList<>();
    }

    public RealmList<TinySong> getTinySongs() {
        return tinySongs;
    }

    public RealmList<MediaItem> getQueue() {
        return queue;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // A fresh list each call, songs before queue entries, so changing it leaves the RealmLists
        // unchanged.
        List<Persisted> children = new ArrayList<>();
        children.addAll(tinySongs);
        children.addAll(queue);
        return children;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }
}
