/*
 * Holds a lyrics text and the version it belongs to as a Realm object. The constructor only stamps
 * lastWriteDate, so version stays 0 and body stays null until they are filled in.
 * getChildRealmObjects returns body as the single child, or an empty list when body is null.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A song's lyrics as plain text for proposing an edit, with the lyrics version the edit applies
 * to.
 */
public class EditableLyrics extends RealmObject implements Persisted {
    private long version;

    private PlainText body;

    @Exclude
    private Date lastWriteDate;

    public EditableLyrics() {
        lastWriteDate = new Date();
    }

    public long getVersion() {
        return version;
    }

    public PlainText getBody() {
        return body;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        if (body != null) {
            children.add(body);
        }
        return children;
    }
}
