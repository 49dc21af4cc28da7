/*
 * An author's share in an annotation, pairing a user with attribution numbers and stored in Realm
 * without a primary key.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Author extends RealmObject implements Persisted {

    private double attribution;
    @SerializedName("attribution_value") private double attributionValue;
    private TinyUser user;

    @Exclude
    private Date lastWriteDate = new Date();

    public TinyUser getUser() {
        return user;
    }

    public double getAttribution() { return attribution; }

    public double getAttributionValue() {
        return attributionValue;
    }

    /**
     * Narrows attribution from double to float without scaling, so 0.25 stays 0.25.
     */
    public float getPercentageAttribution() {
        return (float) attribution;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Returns either an empty list or a list holding only the user; this needs user to be non-null
     * and reads the id from the SessionCoordinator singleton.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>() ;
        // the signed-in user is not counted as a child
        if (user.getId() != SessionCoordinator.getInstance().getUserId()) {
            children.add(user);
        }
        return children;
    }
}
