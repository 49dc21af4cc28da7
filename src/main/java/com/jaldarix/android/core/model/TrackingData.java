/*
 * Realm-stored holder for tracking data kept as one JSON string, with a creation timestamp and no
 * child objects. The string is set and read whole through the JSON accessors.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_TrackingDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/*
 * Stores tracking data as a JSON string.
 */
public class TrackingData extends RealmObject implements Persisted,
        com_jaldarix_android_core_model_TrackingDataRealmProxyInterface {

    //region Private by Realm

    private String jsonAsString;

    @Exclude
    private Date lastWriteDate;

    public TrackingData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps creation time after any proxy context is injected, so a managed proxy records it
        // through its setter.
        realmSet$lastWriteDate(new Date());
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    //endregion

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Returns the shared immutable empty list, so a caller that tries to add to the result
        // gets an UnsupportedOperationException.
        return Collections.emptyList();
    }

    public void setJsonAsString(String jsonObjectAsString) {
        // Replaces the whole string; nothing is parsed or checked here, so any text, including
        // null, is stored as given.
        realmSet$jsonAsString(jsonObjectAsString);
    }

    public String getJsonAsString() {
        return realmGet$jsonAsString();
    }

    //region Realm accessors

    @Override
    public String realmGet$jsonAsString() {
        return jsonAsString;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public void realmSet$jsonAsString(String jsonAsString) {
        this.jsonAsString = jsonAsString;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    //endregion
}
