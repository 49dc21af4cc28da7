/*
 * Declares Realm getter and setter pairs for a compact artist record. It holds a long id, name,
 * url, imageUrl, headerImageUrl and apiPath strings, a verified flag, an iq value and a last-write
 * Date.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_TinyArtistRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * iq is a boxed Integer, so it may be null, unlike the primitive int iq in TinyUser.
     */
    public Integer realmGet$iq();
    public void realmSet$iq(Integer value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$headerImageUrl();
    public void realmSet$headerImageUrl(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
}
