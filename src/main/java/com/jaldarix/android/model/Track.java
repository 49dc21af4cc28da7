/*
 * Realm-stored album track entry linking a TinySong with an optional track number and a local
 * write time; the song is reported as its one child object.
 */
package com.jaldarix.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Track extends RealmObject implements Persisted {

    @Exclude private Date lastWriteDate;
    private TinySong song;

    /**
     * Boxed so a missing number stays null and can be told apart from 0; hasTrackNumber tests
     * exactly that.
     */
    private Integer number;

    public Track() {
        this.lastWriteDate = new Date();
    }

    @NonNull
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> list = new ArrayList<>();
        list.add(song);
        return list;
    }

    @NonNull
    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Nullable
    public Integer getNumber() {
        return number;
    }

    public TinySong getSong() {
        return song;
    }

    public boolean hasTrackNumber() {
        return number != null;
    }

    private boolean hasSong() {
        return song != null;
    }

}
