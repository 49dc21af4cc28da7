/*
 * A Realm-stored wrapper around one plain-text string, used as a foreground's content; it has no
 * children of its own.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SongStoryForegroundContent extends RealmObject implements Persisted {
    private String plain;
    @Exclude
    Date lastWriteDate;

    public SongStoryForegroundContent() {
        this.lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Arrays.asList() with no arguments gives an empty fixed-size list, so callers cannot add to
     * it.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        return Arrays.asList();
    }

    public String getPlain() {
        return plain;
    }
}
