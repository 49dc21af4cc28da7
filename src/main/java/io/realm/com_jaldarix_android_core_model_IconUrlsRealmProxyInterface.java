/*
 * Declares getter and setter pairs for the icon1x, icon2x and icon3x strings and the lastWriteDate
 * date, for a proxy class to implement.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_IconUrlsRealmProxyInterface {
    public String realmGet$icon1x();
    public void realmSet$icon1x(String value);
    public String realmGet$icon2x();
    public void realmSet$icon2x(String value);
    public String realmGet$icon3x();
    public void realmSet$icon3x(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
