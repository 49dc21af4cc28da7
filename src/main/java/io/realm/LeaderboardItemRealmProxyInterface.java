/*
 * Accessor contract for a Realm leaderboard entry that pairs a double attributionValue with one
 * TinyUser link; the album record keeps a list of these.
 */
package io.realm;

import com.jaldarix.android.model.TinyUser;

import java.util.Date;

public interface LeaderboardItemRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public double realmGet$attributionValue();
    public void realmSet$attributionValue(double value);
    public TinyUser realmGet$user();
    public void realmSet$user(TinyUser value);
}
