/*
 * Persisted Realm model holding a list of TinySong entries, stored under a single fixed key. The
 * constructor gives every instance the id IDENTIFIED_KEY and an empty list, and
 * getChildRealmObjects exposes each song as a child; no referring classes are reported.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Identified extends RealmObject implements PersistedWithPrimaryKey {

    public static long IDENTIFIED_KEY = 0;

    // Primary key
    @PrimaryKey
    private long id;

    // Audits
    @Exclude
    private Date lastWriteDate;

    private RealmList<TinySong> tinySongs;

    public Identified() {
        // Single stored instance of Identified
        id = IDENTIFIED_KEY;
        lastWriteDate = new Date();
        tinySongs = new RealmList<>();
    }

    /**
     * Returns the field itself rather than a copy, so changes made through the returned list
     * change this object's songs.
     */
    public RealmList<TinySong> getTinySongs() {
        return tinySongs;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> lastWriteRelationships = new ArrayList<>();
        lastWriteRelationships.addAll(tinySongs);

        return lastWriteRelationships;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }

    @Override
    public long getId() {
        return id;
    }
}
