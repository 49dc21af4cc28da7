/*
 * Declares get and set accessor pairs for a compact user record: a numeric id, name and login, a
 * URL, verified flags, an iq, an API path, a display role, a linked avatar and a last-write
 * timestamp.
 */
package io.realm;

import com.jaldarix.android.model.Avatar;

import java.util.Date;

public interface TinyUserRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    /**
     * iq is a primitive int here, unlike the nullable Integer in TinyArtistRealmProxyInterface, so
     * an unset value reads as zero and null cannot be stored.
     */
    public int realmGet$iq();
    public void realmSet$iq(int value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public boolean realmGet$isMemeVerified();
    public void realmSet$isMemeVerified(boolean value);
    public String realmGet$roleForDisplay();
    public void realmSet$roleForDisplay(String value);
    /**
     * Avatar is a link to one Avatar object; a null reference means the user has no avatar linked.
     */
    public Avatar realmGet$avatar();
    public void realmSet$avatar(Avatar value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
