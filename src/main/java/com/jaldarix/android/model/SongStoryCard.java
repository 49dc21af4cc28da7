/*
 * A Realm-stored story card that bundles a duration with optional foreground, background and
 * attachment parts, each of which is also Persisted. getChildRealmObjects hands back whichever of
 * those parts are non-null. getCta and getAttachmentType read through the attachment and return
 * null when it is absent.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStoryCard extends RealmObject implements Persisted {
    private String id;
    private long duration;
    private SongStoryForeground foreground;
    private SongStoryAttachment attachment;
    private SongStoryBackground background;
    @Exclude
    private Date lastWriteDate;

    /**
     * Stamps lastWriteDate with the moment the object is constructed; nothing in this class
     * changes it afterwards.
     */
    public SongStoryCard() {
        this.lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Builds a new list on each call in the fixed order attachment, background, foreground,
     * skipping any null part; a card with none of them yields an empty list.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> persisteds = new ArrayList<>();

        if (attachment != null) {
            persisteds.add(attachment);
        }
        if (background != null) {
            persisteds.add(background);
        }
        if (foreground != null) {
            persisteds.add(foreground);
        }

        return persisteds;
    }

    public String getId() {
        return id;
    }

    public long getDuration() {
        return duration;
    }

    public SongStoryAttachment getAttachment() {
        return attachment;
    }

    public SongStoryBackground getBackground() {
        return background;
    }

    public SongStoryForeground getForeground() {
        return foreground;
    }

    public String getCta() {
        if (getAttachment() != null) {
            return getAttachment().getCta();
        }
        return null;
    }

    public String getAttachmentType() {
        if (getAttachment() != null) {
            return getAttachment().getType();
        }
        return null;
    }
}
