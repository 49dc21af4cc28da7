/*
 * Accessor contract for a Realm record that pairs a String label with an ordered RealmList of
 * TinyArtist links.
 */
package io.realm;

import com.jaldarix.android.model.TinyArtist;

import java.util.Date;

public interface CustomPerformanceRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public RealmList<TinyArtist> realmGet$artists();
    public void realmSet$artists(RealmList<TinyArtist> value);
}
