/*
 * Accessor contract for a Realm image record: a url string with int width and height, plus a
 * last-write Date; the avatar record links five of these.
 */
package io.realm;

import java.util.Date;

public interface ImageRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
