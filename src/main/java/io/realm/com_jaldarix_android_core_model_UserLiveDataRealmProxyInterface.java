/*
 * Declares Realm's accessor pairs for a user's live profile data. It holds a long id, a last-write
 * timestamp and nine string fields for name, media id, display name, age, gender, interest, about
 * text and two profile photo sizes.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    /**
     * Age is held as a String, not a number, so callers must parse it before doing any arithmetic
     * or comparison.
     */
    public String realmGet$age();
    public void realmSet$age(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$interestedIn();
    public void realmSet$interestedIn(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$profilePhotoUrlSquare();
    public void realmSet$profilePhotoUrlSquare(String value);
    public String realmGet$profilePhotoUrlLarge();
    public void realmSet$profilePhotoUrlLarge(String value);
}
