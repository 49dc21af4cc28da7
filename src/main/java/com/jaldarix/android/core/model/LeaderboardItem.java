/*
 * Realm-persisted leaderboard row that pairs a TinyUser with a numeric attribution value, read
 * from the JSON key attribution_value. A write date is stamped at construction. The public getters
 * read through the realmGet$ accessors so a Realm proxy can serve them. getChildRealmObjects
 * offers the user as a child object unless that user is the signed-in user reported by
 * SessionCoordinator.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_LeaderboardItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaderboardItem extends RealmObject implements Persisted, com_jaldarix_android_core_model_LeaderboardItemRealmProxyInterface {
    private TinyUser user;

    @SerializedName("attribution_value")
    private double attributionValue;

    @Exclude
    private Date lastWriteDate;

    public LeaderboardItem() {
        // A Realm proxy gets its object context injected before the realmSet$ call below, so the
        // write-date stamp goes through the proxy; a plain instance just sets its own field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    public TinyUser getUser() {
        return realmGet$user();
    }

    public double getAttribution() {
        return realmGet$attributionValue();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        final List<Persisted> children = new ArrayList<>();
        // The session user is left out of the children, so a row for the current user returns an
        // empty list. The user must be set before this runs, because getId is called on it
        // directly.
        if (realmGet$user().getId() != SessionCoordinator.getInstance().getUserId()) {
            children.add(realmGet$user());
        }
        return children;
    }

    // region getters/setters
    @Override
    public double realmGet$attributionValue() {
        return attributionValue;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public TinyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$attributionValue(double attributionValue) {
        this.attributionValue = attributionValue;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$user(TinyUser user) {
        this.user = user;
    }
    // endregion
}
