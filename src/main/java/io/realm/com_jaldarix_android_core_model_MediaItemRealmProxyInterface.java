package io.realm;

import java.util.Date;

/**
 * Field accessors for MediaItem; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_MediaItemRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$artist();
    public void realmSet$artist(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
