/*
 * Accessor contract for a Realm record that holds an ordered RealmList of TinySong links under a
 * long id, plus a last-write Date.
 */
package io.realm;

import com.jaldarix.android.model.TinySong;

import java.util.Date;

public interface IdentifiedRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public RealmList<TinySong> realmGet$tinySongs();
    public void realmSet$tinySongs(RealmList<TinySong> value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
