/*
 * Declares Realm getter and setter pairs for a compact user record. It holds login, name, url,
 * roleForDisplay and apiPath strings, a long id, an int iq, two verification flags, an Avatar link
 * and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.core.model.Avatar;

import java.util.Date;

public interface com_jaldarix_android_core_model_TinyUserRealmProxyInterface {
    public String realmGet$login();
    public void realmSet$login(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$roleForDisplay();
    public void realmSet$roleForDisplay(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * iq is a primitive int here, so it cannot be null, unlike the boxed Integer iq in TinyArtist.
     */
    public int realmGet$iq();
    public void realmSet$iq(int value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public boolean realmGet$isMemeVerified();
    public void realmSet$isMemeVerified(boolean value);
    public Avatar realmGet$avatar();
    public void realmSet$avatar(Avatar value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
}
