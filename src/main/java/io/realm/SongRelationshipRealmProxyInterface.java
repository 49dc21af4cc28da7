/*
 * Accessor pairs for a group of related songs: a String type, a RealmList of TinySong links, and a
 * last-write date.
 */
package io.realm;

import com.jaldarix.android.model.TinySong;

import java.util.Date;

public interface SongRelationshipRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<TinySong> realmGet$songs();
    public void realmSet$songs(RealmList<TinySong> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
