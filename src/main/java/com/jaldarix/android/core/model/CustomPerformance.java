/*
 * Stores one custom credit as a Realm object. The constructor creates the artists list empty, so a
 * new instance starts with an empty list rather than null. getChildRealmObjects returns every
 * credited artist as a child.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A song credit outside the standard roles: a label (e.g. "Mixing Engineer") and the artists
 * credited under it.
 */
public class CustomPerformance extends RealmObject implements Persisted {
    private String label;
    private RealmList<TinyArtist> artists;

    @Exclude
    private Date lastWriteDate;

    public CustomPerformance() {
        lastWriteDate = new Date();
        artists = new RealmList<>();
    }

    public String getLabel() {
        return label;
    }

    public RealmList<TinyArtist> getArtists() {
        return artists;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // A copy, so changing the returned list leaves artists unchanged.
        return new ArrayList<Persisted>(artists);
    }
}
