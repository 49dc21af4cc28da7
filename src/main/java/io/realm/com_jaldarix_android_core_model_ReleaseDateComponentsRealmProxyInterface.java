package io.realm;

import java.util.Date;

/**
 * Field accessors for ReleaseDateComponents; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface {
    public String realmGet$year();
    public void realmSet$year(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
    public String realmGet$day();
    public void realmSet$day(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
