/*
 * Accessor contract for a Realm avatar record holding five Image links at different named sizes,
 * from original through tiny, plus a last-write Date. Each size has its own setter, so each link
 * can be set or cleared on its own.
 */
package io.realm;

import com.jaldarix.android.model.Image;

import java.util.Date;

public interface AvatarRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Image realmGet$original();
    public void realmSet$original(Image value);
    public Image realmGet$medium();
    public void realmSet$medium(Image value);
    public Image realmGet$small();
    public void realmSet$small(Image value);
    public Image realmGet$thumb();
    public void realmSet$thumb(Image value);
    public Image realmGet$tiny();
    public void realmSet$tiny(Image value);
}
