/*
 * Declares paired realmGet$ and realmSet$ accessors for a leaderboard entry's last write date, its
 * double attribution value and its TinyUser user.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_LeaderboardItemRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public double realmGet$attributionValue();
    public void realmSet$attributionValue(double value);
    public TinyUser realmGet$user();
    public void realmSet$user(TinyUser value);
}
