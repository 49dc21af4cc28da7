/*
 * Declares get/set pairs for a long id, a last-write date, two boolean switches and two string
 * values. Each getter returns the type its setter takes, so a value that is read can be written
 * back unchanged.
 */
package io.realm;

import java.util.Date;

/**
 * Field accessors for Flags; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_FlagsRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public boolean realmGet$enableGracenote();
    public void realmSet$enableGracenote(boolean value);
    public boolean realmGet$enableAds();
    public void realmSet$enableAds(boolean value);
    public String realmGet$siziesTemplate();
    public void realmSet$siziesTemplate(String value);
    public String realmGet$mobileTranslationAnnouncementPost();
    public void realmSet$mobileTranslationAnnouncementPost(String value);
}
