/*
 * Realm-stored pair of path strings, aggregate and concurrent, with a creation timestamp and no
 * child objects. The strings are reachable only through the realmGet$ and realmSet$ accessors,
 * since no plain getters are declared.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackingPaths extends RealmObject implements Persisted,
        com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface {

    //region RealmGeneratedMethods

    private String aggregate;
    private String concurrent;

    @Exclude
    private Date lastWriteDate;

    public TrackingPaths() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation stamp set after proxy context injection, in the same order as the other models
        // here.
        realmSet$lastWriteDate(new Date());
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // A fresh mutable list on each call, unlike the shared empty list TrackingData returns, so
        // a caller may add to it.
        return new ArrayList<>();
    }

    @Override
    public String realmGet$aggregate() {
        return aggregate;
    }

    @Override
    public String realmGet$concurrent() {
        return concurrent;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public void realmSet$aggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    @Override
    public void realmSet$concurrent(String concurrent) {
        this.concurrent = concurrent;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    //endregion
}
