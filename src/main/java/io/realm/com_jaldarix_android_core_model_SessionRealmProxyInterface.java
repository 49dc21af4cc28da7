/*
 * Declares Realm getter and setter pairs for a session. It holds accessToken, role and login
 * strings, a primitive long userId, a loggedIn flag and a last-write Date.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_SessionRealmProxyInterface {
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$login();
    public void realmSet$login(String value);
    /**
     * loggedIn is a primitive boolean, so it can never hold null.
     */
    public boolean realmGet$loggedIn();
    public void realmSet$loggedIn(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
