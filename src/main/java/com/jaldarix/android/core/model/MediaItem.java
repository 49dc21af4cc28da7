/*
 * Realm-persisted pair of title and artist strings with a write date, exposed both as public
 * fields and through the realmGet$/realmSet$ accessors.
 */
package com.jaldarix.android.core.model;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_MediaItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MediaItem extends RealmObject implements Persisted, com_jaldarix_android_core_model_MediaItemRealmProxyInterface {
    /**
     * Reading these fields directly skips the accessors that a Realm proxy overrides, so for
     * managed instances only the realmGet$/realmSet$ methods reach the stored data.
     */
    public String title;
    public String artist;
    public Date lastWriteDate;

    /**
     * Unlike the other models here, no write date is set, so getLastWriteDate returns null until
     * lastWriteDate is assigned.
     */
    public MediaItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    // region getters/setters
    @Override
    public String realmGet$artist() {
        return artist;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$artist(String artist) {
        this.artist = artist;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
    // endregion
}
