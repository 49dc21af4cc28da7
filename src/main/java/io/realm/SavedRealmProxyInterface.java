/*
 * Accessor pairs for a saved collection: a long id, a RealmList of Song links, and a last-write
 * timestamp.
 */
package io.realm;

import com.jaldarix.android.model.Song;

import java.util.Date;

public interface SavedRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<Song> realmGet$songs();
    public void realmSet$songs(RealmList<Song> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
