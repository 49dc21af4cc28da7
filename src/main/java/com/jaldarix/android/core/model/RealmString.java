/*
 * Realm-persisted holder for one string value, stamped with its creation time and owning no child
 * objects. getValue and setValue pass through the realmGet$/realmSet$ accessors so a Realm proxy
 * can serve them.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmString extends RealmObject implements Persisted, com_jaldarix_android_core_model_RealmStringRealmProxyInterface {
    private String value;

    @Exclude
    private Date lastWriteDate;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    /**
     * Returns null until setValue is called, because the constructor assigns no value.
     */
    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Each call returns a fresh mutable list, so a caller can add to it without affecting
        // later calls.
        return new ArrayList<>();
    }

    // region getters/setters
    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
    // endregion
}
