/*
 * Declares accessor pairs that pair a long id with one linked User object, plus a write date.
 */
package io.realm;

import com.jaldarix.android.core.model.User;

import java.util.Date;

public interface com_jaldarix_android_core_model_CurrentUserRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
