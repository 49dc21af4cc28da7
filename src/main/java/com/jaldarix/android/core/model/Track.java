/*
 * Realm-stored model of a numbered song entry: a nullable track number and a song reference,
 * stamped with its creation time. Public getters read through the realmGet$ accessors, so a
 * managed proxy that overrides them serves stored values while a plain instance serves its own
 * fields.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_TrackRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Track extends RealmObject implements Persisted, com_jaldarix_android_core_model_TrackRealmProxyInterface {

    /**
     * Boxed so that an absent number stays null instead of defaulting to 0.
     */
    private Integer number;

    private TinySong song;

    //region Realm

    @Exclude
    private Date lastWriteDate;

    public Track() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy context is injected, so on a managed proxy the creation stamp goes
        // through the proxy's own setter.
        realmSet$lastWriteDate(new Date());
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> result = new ArrayList<>();
        // The list always holds exactly this one entry, which is null when no song is set.
        result.add(getSong());
        return result;
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    //endregion

    public Integer getNumber() {
        return realmGet$number();
    }

    public TinySong getSong() {
        return realmGet$song();
    }

    public boolean hasTrackNumber() {
        // Gives true for a number of 0; only a null number gives false.
        return getNumber() != null;
    }

    //region Private methods

    @SuppressWarnings("unused")
    private boolean hasSong() {
        return getSong() != null;
    }

    //endregion

    //region Realm accessors

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public Integer realmGet$number() {
        return number;
    }

    @Override
    public TinySong realmGet$song() {
        return song;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$number(Integer number) {
        this.number = number;
    }

    @Override
    public void realmSet$song(TinySong song) {
        this.song = song;
    }

    //endregion

}
