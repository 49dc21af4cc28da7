/*
 * Declares get and set accessor pairs for a single string key and value, plus a last-write
 * timestamp.
 */
package io.realm;

import java.util.Date;

public interface TrackingDataRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
