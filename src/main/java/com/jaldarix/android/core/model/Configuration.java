/*
 * Keeps the API's configuration as one Realm object whose constructor fixes the id at 0. That
 * fixed id means a newer copy replaces the older one under the same key. Its children are the
 * Flags object and every comment Reason, which getChildRealmObjects returns in that order. Unlike
 * Channel, it returns an empty ReferringClasses. Accessors follow the realmGet$ and realmSet$
 * pattern of the other models.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_ConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app configuration sent by the API: feature flags, the reasons a comment can be flagged
 * for, and the song identification provider. A single instance is stored, under id 0.
 */
public class Configuration extends RealmObject implements PersistedWithPrimaryKey, com_jaldarix_android_core_model_ConfigurationRealmProxyInterface {
    /**
     * Always 0 after construction; it is the key the singleton is stored under.
     */
    @PrimaryKey
    private long id;

    private Flags flags;

    /**
     * Maps the JSON key "comment_reasons".
     */
    @SerializedName("comment_reasons")
    private RealmList<Reason> commentReasons;

    /**
     * Maps the JSON key "identify_provider".
     */
    @SerializedName("identify_provider")
    private String identifyProvider;

    @Exclude
    private Date lastWriteDate;

    /**
     * Starts with default flags and no comment reasons, so a fresh singleton reads the Flags
     * defaults until the API's configuration replaces it.
     */
    public Configuration() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The fixed key: every instance claims id 0.
        realmSet$id(0L);
        realmSet$flags(new Flags());
        // An empty list rather than null, so addAll in getChildRealmObjects has a list to read.
        realmSet$commentReasons(new RealmList<Reason>());
        realmSet$lastWriteDate(new Date());
    }

    public Flags getFlags() {
        return realmGet$flags();
    }

    public RealmList<Reason> getCommentReasons() {
        return realmGet$commentReasons();
    }

    public String getIdentifyProvider() {
        return realmGet$identifyProvider();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        // A null Flags is skipped; the reasons follow it in list order.
        if (realmGet$flags() != null) {
            children.add(realmGet$flags());
        }
        // Relies on commentReasons being non-null, which the constructor ensures until a setter
        // replaces the list.
        children.addAll(realmGet$commentReasons());
        return children;
    }

    /**
     * Returns an empty ReferringClasses: no class is listed as referring to a Configuration.
     */
    @Override
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }

    // region getters/setters
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public Flags realmGet$flags() {
        return flags;
    }

    @Override
    public void realmSet$flags(Flags flags) {
        this.flags = flags;
    }

    @Override
    public RealmList<Reason> realmGet$commentReasons() {
        return commentReasons;
    }

    @Override
    public void realmSet$commentReasons(RealmList<Reason> commentReasons) {
        this.commentReasons = commentReasons;
    }

    @Override
    public String realmGet$identifyProvider() {
        return identifyProvider;
    }

    @Override
    public void realmSet$identifyProvider(String identifyProvider) {
        this.identifyProvider = identifyProvider;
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
