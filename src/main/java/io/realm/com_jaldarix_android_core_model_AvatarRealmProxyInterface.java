/*
 * Declares accessor pairs for an avatar held as five Image links, one per size, plus a write date.
 */
package io.realm;

import com.jaldarix.android.core.model.Image;

import java.util.Date;

public interface com_jaldarix_android_core_model_AvatarRealmProxyInterface {

    /**
     * Each size is its own Image reference and can be null on its own, independent of the other
     * four.
     */
    public Image realmGet$tiny();
    public void realmSet$tiny(Image value);
    public Image realmGet$thumb();
    public void realmSet$thumb(Image value);
    public Image realmGet$medium();
    public void realmSet$medium(Image value);
    public Image realmGet$small();
    public void realmSet$small(Image value);
    public Image realmGet$original();
    public void realmSet$original(Image value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
