/*
 * Accessor pairs for a label string, a RealmList of TinyArtist items and a last-write Date, each
 * read or written by field name.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyArtist;

import java.util.Date;

public interface com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface {
    public String realmGet$label();
    public void realmSet$label(String value);
    public RealmList<TinyArtist> realmGet$artists();
    public void realmSet$artists(RealmList<TinyArtist> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
