/*
 * Accessor contract for a Realm record that wraps a single full User link with its own long id and
 * a last-write Date.
 */
package io.realm;

import com.jaldarix.android.model.User;

import java.util.Date;

public interface CurrentUserRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
