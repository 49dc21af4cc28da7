/*
 * Declares get and set accessor pairs for a compact artist record: a numeric id, a name, web and
 * API paths, an image URL, an optional iq, a verified flag and a last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface TinyArtistRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * iq is a boxed Integer, so it can be null; unboxing a null value into an int throws
     * NullPointerException.
     */
    public Integer realmGet$iq();
    public void realmSet$iq(Integer value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
