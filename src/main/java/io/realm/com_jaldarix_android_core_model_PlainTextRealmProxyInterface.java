package io.realm;

import java.util.Date;

/**
 * Field accessors for PlainText; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_PlainTextRealmProxyInterface {
    public String realmGet$plain();
    public void realmSet$plain(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
