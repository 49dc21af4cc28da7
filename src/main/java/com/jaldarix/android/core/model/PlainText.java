/*
 * Realm-persisted wrapper around one plain string, stamped with its creation time and holding no
 * child objects.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_PlainTextRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PlainText extends RealmObject implements Persisted, com_jaldarix_android_core_model_PlainTextRealmProxyInterface {
    private String plain;

    @Exclude
    private Date lastWriteDate;

    public PlainText() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Arrays.asList() gives a fixed-size empty list, so unlike the ArrayList the other models
        // return, a caller that adds to this result gets UnsupportedOperationException.
        return Arrays.asList();
    }

    /**
     * Returns null until plain is assigned through realmSet$plain, since the constructor leaves it
     * unset.
     */
    public String getPlain() {
        return realmGet$plain();
    }

    // region getters/setters
    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$plain() {
        return plain;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$plain(String plain) {
        this.plain = plain;
    }
    // endregion
}
