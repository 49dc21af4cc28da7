/*
 * Declares Realm's accessor pairs for the attributes of a document node. They are keyed by a
 * String key and hold a last-write timestamp, string fields for classes, href, id, value, sizes
 * and src, and int width and height.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_node_AttributesRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$classes();
    public void realmSet$classes(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * Here id is a String, separate from the key field above, unlike the long ids of the other
     * models.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$sizes();
    public void realmSet$sizes(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$src();
    public void realmSet$src(String value);
}
