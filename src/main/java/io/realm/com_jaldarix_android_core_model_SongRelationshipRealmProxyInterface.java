/*
 * Declares Realm getter and setter pairs for a song relationship: a String type, a RealmList of
 * TinySong and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.core.model.TinySong;

import java.util.Date;

public interface com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<TinySong> realmGet$songs();
    public void realmSet$songs(RealmList<TinySong> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
