/*
 * Stores a channel as a Realm object keyed by an int id, with a name and a colour read from the
 * API's "primary_color" key. It is a child of ChannelIq, and getReferringClasses declares that
 * link by class and field name. It has no children of its own, and its accessors follow the same
 * realmGet$ and realmSet$ pattern as the other model classes.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_ChannelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A channel a user earns IQ in, with its name and colour.
 */
public class Channel extends RealmObject implements PersistedWithPrimaryKey, com_jaldarix_android_core_model_ChannelRealmProxyInterface {
    /**
     * Primary key, stored as an int.
     */
    @PrimaryKey
    private int id;

    /**
     * Maps the JSON key "primary_color" onto this field.
     */
    @SerializedName("primary_color")
    private String primaryColor;

    private String name;

    @Exclude
    private Date lastWriteDate;

    public Channel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPrimaryColor() {
        return realmGet$primaryColor();
    }

    /**
     * Widens the int key to the long that PersistedWithPrimaryKey expects.
     */
    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    /**
     * Always an empty list: a channel holds no Persisted objects.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    /**
     * Records that ChannelIq points here through its field named "channel".
     */
    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(ChannelIq.class, "channel");
        return referringClasses;
    }

    // region getters/setters
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$primaryColor() {
        return primaryColor;
    }

    @Override
    public void realmSet$primaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }
    // endregion
}
