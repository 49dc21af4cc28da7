/*
 * Declares Realm getter and setter pairs for a tag: url and name strings, a primitive long id, a
 * primary flag and a last-write Date.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_TagRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public boolean realmGet$primary();
    public void realmSet$primary(boolean value);
}
