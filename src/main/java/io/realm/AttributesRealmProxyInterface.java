/*
 * Accessor contract for a Realm record of markup-style attributes, all scalar: string fields, int
 * width and height, and a last-write Date.
 */
package io.realm;

import java.util.Date;

public interface AttributesRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$classes();
    public void realmSet$classes(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$src();
    public void realmSet$src(String value);
    public String realmGet$sizes();
    public void realmSet$sizes(String value);
    /**
     * Here id is a String, not the long or int used by the other records, and key and value are a
     * free pair of Strings.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
