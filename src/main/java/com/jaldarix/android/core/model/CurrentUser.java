/*
 * Keeps the signed-in user as a Realm object with a fixed primary key, so the model has one row to
 * read and write. Each constructor call sets the key to 0 and stamps lastWriteDate, and setUser
 * stamps it again, so the date follows every change of user. getChildRealmObjects passes the
 * stored User on as the only child when one is present, and getReferringClasses reports an empty
 * ReferringClasses. All field access goes through the realmGet$/realmSet$ accessors, which a
 * managed proxy subclass overrides.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_CurrentUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The signed-in user. A single instance is stored, under id 0; user is null when nobody is
 * signed in.
 */
public class CurrentUser extends RealmObject implements PersistedWithPrimaryKey, com_jaldarix_android_core_model_CurrentUserRealmProxyInterface {
    @PrimaryKey
    private long id;

    private User user;

    @Exclude
    private Date lastWriteDate;

    public CurrentUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Always 0, whatever instance is built, which is what keeps a single CurrentUser row.
        realmSet$id(0L);
        realmSet$lastWriteDate(new Date());
    }

    public User getUser() {
        return realmGet$user();
    }

    /**
     * The write date is refreshed on every call, including when user is set to null.
     */
    public void setUser(User user) {
        realmSet$user(user);
        realmSet$lastWriteDate(new Date());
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
        // A null user yields an empty list rather than a list holding null.
        if (realmGet$user() != null) {
            children.add(realmGet$user());
        }
        return children;
    }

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
    public User realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(User user) {
        this.user = user;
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
