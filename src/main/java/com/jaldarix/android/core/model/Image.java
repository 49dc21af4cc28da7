/*
 * Persisted Realm model for an image URL with its pixel width and height; it has no children. The
 * defaults are an empty URL and a zero size, and update refills all three fields from an
 * AvatarResponse and its bounding box.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.model.AvatarResponse;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Image extends RealmObject implements Persisted {

    private String url;

    private int width;

    private int height;

    // Audits
    private Date lastWriteDate;

    public Image() {
        lastWriteDate = new Date();
        width = 0;
        height = 0;
        url = "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Both sides must be positive; for example, width 300 with height 0 returns false.
     */
    public boolean hasDimensions() {
        return height > 0 && width > 0;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    public void update(AvatarResponse avatar){
        url = avatar.getUrl();
        // Reads the bounding box twice, so the response must carry a non-null bounding box.
        height = avatar.getBoundingBox().getHeight();
        width = avatar.getBoundingBox().getWidth();
    }
}
