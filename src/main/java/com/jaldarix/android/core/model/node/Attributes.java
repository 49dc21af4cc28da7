/*
 * Stores one node's markup attributes as a Realm object, with the JSON key class mapped onto
 * classes through Gson's SerializedName. Node reads href for its link checks, src with width and
 * height to build an Image, and classes for its blockquote check.
 */
package com.jaldarix.android.core.model.node;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class Attributes extends RealmObject implements Persisted {

    private String key;
    private String value;
    private String id;
    private String href;
    private String src;
    @Exclude
    private int width;
    @Exclude
    private int height;
    @SerializedName("class")
    String classes;
    private String sizes;

    @Exclude
    private Date lastWriteDate;

    public Attributes() {
        this.lastWriteDate = new Date();
        this.width = 0;
        this.height = 0;
    }

    public String getClasses() {
        return classes;
    }

    public String getHref() {
        return href;
    }

    public String getSrc() {
        return src;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Returns a fresh empty list, since attributes hold no nested persisted objects.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSizes() {
        return sizes;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

}
