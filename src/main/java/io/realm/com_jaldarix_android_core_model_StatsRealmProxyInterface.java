/*
 * Declares Realm getter and setter pairs for song statistics: three primitive int counters
 * (concurrents, pageviews, contributors), a hot flag and a last-write Date. Only lastWriteDate can
 * be null.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_StatsRealmProxyInterface {
    public int realmGet$concurrents();
    public void realmSet$concurrents(int value);
    public int realmGet$pageviews();
    public void realmSet$pageviews(int value);
    public int realmGet$contributors();
    public void realmSet$contributors(int value);
    public boolean realmGet$hot();
    public void realmSet$hot(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
