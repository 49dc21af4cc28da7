/*
 * Declares Realm's get and set accessor pair for each of three persisted fields: a last-write
 * timestamp and two string fields.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$concurrent();
    public void realmSet$concurrent(String value);
    public String realmGet$aggregate();
    public void realmSet$aggregate(String value);
}
