/*
 * Accessor pairs for both persisted fields; plain and managed TrackingData objects are cast to it.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_TrackingDataRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$jsonAsString();
    public void realmSet$jsonAsString(String value);
}
