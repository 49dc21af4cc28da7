/*
 * Declares get and set accessor pairs for a tag: a numeric id, a name, a URL, a primary flag and a
 * last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface TagRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Primary is a primitive boolean, so an unset value reads as false.
     */
    public boolean realmGet$primary();
    public void realmSet$primary(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
