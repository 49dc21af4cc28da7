/*
 * Realm-stored holder for tracking data kept as one raw JSON string, with a creation time and no
 * child objects.
 */
package com.jaldarix.android.model;

import androidx.annotation.NonNull;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TrackingData extends RealmObject implements Persisted {

    @Exclude private Date lastWriteDate;
    private String jsonAsString;

    public TrackingData() {
        this.lastWriteDate = new Date();
    }

    @NonNull
    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @NonNull
    @Override
    public List<Persisted> getChildRealmObjects() {
        // Returns the shared immutable empty list, so callers must not try to add to it.
        return Collections.emptyList();
    }

    public void setJsonAsString(String trackingDataString) {
        this.jsonAsString = trackingDataString;
    }

    public String getJsonAsString() {
        return jsonAsString;
    }

}
