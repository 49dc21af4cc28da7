/*
 * Accessor contract for a Realm channel record with an int id, a name and a primaryColor kept as a
 * String, plus a last-write Date.
 */
package io.realm;

import java.util.Date;

public interface ChannelRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$primaryColor();
    public void realmSet$primaryColor(String value);
}
