/*
 * Realm-stored pair of tracking path strings, aggregate and concurrent, with a creation time and
 * no child objects.
 */
package com.jaldarix.android.model;

import androidx.annotation.NonNull;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackingPaths extends RealmObject implements Persisted {

    @Exclude private Date lastWriteDate;
    private String aggregate;
    private String concurrent;

    public TrackingPaths() {
        this.lastWriteDate = new Date();
    }

    @NonNull
    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Builds a new mutable empty list on each call, unlike a shared immutable one.
     */
    @NonNull
    @Override
    public List<Persisted> getChildRealmObjects() {
        // No children
        return new ArrayList<>();
    }

}
