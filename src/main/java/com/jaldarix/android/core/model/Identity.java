/*
 * Persisted Realm model for a linked account identity: an int primary key, a provider string and a
 * display name. It is built either empty or from a long id, and is then filled from an
 * IdentityResponse through update. It has no child objects and no referring classes.
 */
package com.jaldarix.android.core.model;

import androidx.annotation.StringDef;

import com.jaldarix.android.core.network.model.IdentityResponse;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Identity extends RealmObject implements PersistedWithPrimaryKey {

    // Primary Key
    @PrimaryKey
    private int id;

    private String provider;

    private String name;

    // Audits
    @Exclude
    private Date lastWriteDate;

    @StringDef({FACEBOOK, GOOGLE, TWITTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Provider {}

    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    public static final String TWITTER = "twitter";

    public Identity() {
        lastWriteDate = new Date();
    }

    public Identity(long id){
        lastWriteDate = new Date();
        // The long is narrowed to int, so only ids within int range keep their value; getId widens
        // it back to long.
        this.id = (int)id;
    }

    public void update(IdentityResponse identityResponse){
        // Only provider and name are copied; id and lastWriteDate keep their earlier values.
        this.provider = identityResponse.getProvider();
        this.name = identityResponse.getName();
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }


    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    @Override
    public ReferringClasses getReferringClasses() {
        return new ReferringClasses();
    }
}
