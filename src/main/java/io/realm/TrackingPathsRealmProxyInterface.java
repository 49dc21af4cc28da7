/*
 * Declares get and set accessor pairs for two string paths, aggregate and concurrent, plus a
 * last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface TrackingPathsRealmProxyInterface {
    public String realmGet$aggregate();
    public void realmSet$aggregate(String value);
    public String realmGet$concurrent();
    public void realmSet$concurrent(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
