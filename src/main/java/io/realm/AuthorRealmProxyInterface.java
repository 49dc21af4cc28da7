/*
 * Accessor contract for a Realm author entry that pairs a double attribution value with a single
 * TinyUser link and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.model.TinyUser;

import java.util.Date;

public interface AuthorRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public double realmGet$attribution();
    public void realmSet$attribution(double value);
    public TinyUser realmGet$user();
    public void realmSet$user(TinyUser value);
}
