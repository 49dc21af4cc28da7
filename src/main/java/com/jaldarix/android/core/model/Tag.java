/*
 * Persists a tag's name, url and primary flag as a Realm object keyed by id. It has no nested
 * objects, and Song is the one class it reports as referring to it.
 */
package com.jaldarix.android.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Tag extends RealmObject implements PersistedWithPrimaryKey {

    @PrimaryKey
    private long id;
    private Date lastWriteDate;
    private String name;
    private boolean primary;
    private String url;

    public Tag() {
        super();

        // Set when the object is built; nothing in this class changes it later.
        lastWriteDate = new Date();
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // A fresh object is built on each call and holds one entry, Song paired with the field
        // name "tags".
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Song.class, "tags");
        return referringClasses;
    }

    @Override
    public long getId() {
        return this.id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPrimary() {
        return primary;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Tag is an atom.
        return new ArrayList<>();
    }
}
