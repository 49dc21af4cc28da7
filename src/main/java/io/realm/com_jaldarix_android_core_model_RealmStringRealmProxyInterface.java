package io.realm;

import java.util.Date;

/**
 * Field accessors for RealmString; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
