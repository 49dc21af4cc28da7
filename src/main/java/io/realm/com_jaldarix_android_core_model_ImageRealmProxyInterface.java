/*
 * Declares paired realmGet$ and realmSet$ accessors for an image record's last write date, its
 * width and height as ints, and its url.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_ImageRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
