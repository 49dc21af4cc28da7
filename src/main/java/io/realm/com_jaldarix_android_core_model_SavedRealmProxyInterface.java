/*
 * Declares Realm getter and setter pairs for a saved record: a primitive long id, a last-write
 * Date and a RealmList of Song objects.
 */
package io.realm;

import com.jaldarix.android.core.model.Song;

import java.util.Date;

public interface com_jaldarix_android_core_model_SavedRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public RealmList<Song> realmGet$songs();
    public void realmSet$songs(RealmList<Song> value);
}
