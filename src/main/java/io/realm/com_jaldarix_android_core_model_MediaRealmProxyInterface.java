package io.realm;

import java.util.Date;

/**
 * Field accessors for Media; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_MediaRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public long realmGet$start();
    public void realmSet$start(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
