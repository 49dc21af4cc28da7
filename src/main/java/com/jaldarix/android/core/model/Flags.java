/*
 * Persisted Realm model for feature switches and settings from the server: the Gracenote switch,
 * the ads switch, the sizies template and a translation announcement post. The constructor fills
 * defaults, so a Flags built without server data has identification and ads on, the template from
 * SiziesCoordinator and an empty post. It has no child objects and reports Configuration, under
 * the field name "flags", as its referring class.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.jaldarix.android.core.util.SiziesCoordinator;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Flags extends RealmObject implements PersistedWithPrimaryKey {

    // Primary key
    @PrimaryKey
    private long id;

    // Audits
    @Exclude
    private Date lastWriteDate;

    @SerializedName("enable_gracenote")
    private boolean enableGracenote;

    /**
     * The JSON key is "dfp_enabled", but the value is exposed through isAdvertisingEnabled, so the
     * server name and the getter name differ.
     */
    @SerializedName("dfp_enabled")
    private boolean enableAds;

    @SerializedName("sizies_template")
    private String siziesTemplate;

    @SerializedName("mobile_translation_announcement_post")
    private String mobileTranslationAnnouncementPost;

    public Flags() {
        lastWriteDate = new Date();
        id = 0;
        enableGracenote = true;
        siziesTemplate = SiziesCoordinator.getDefaultTemplate();
        enableAds = true;
        mobileTranslationAnnouncementPost = "";
    }

    /**
     * Returns the value stored under "enable_gracenote"; the getter name differs from the field
     * but it is the same flag.
     */
    public boolean isIdentifyEnabled(){
        return enableGracenote;
    }

    public boolean isAdvertisingEnabled(){
        return enableAds;
    }

    public String getSiziesTemplate(){
        return siziesTemplate;
    }

    public String getMobileTranslationAnnouncementPost(){
        return mobileTranslationAnnouncementPost;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    @Override
    public ReferringClasses getReferringClasses() {
        ReferringClasses parentRelationships = new ReferringClasses();
        parentRelationships.put(Configuration.class, "flags");

        return parentRelationships;
    }
}
