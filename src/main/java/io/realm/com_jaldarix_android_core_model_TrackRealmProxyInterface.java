/*
 * Declares Realm getter and setter pairs for a track: a TinySong link, a last-write Date and a
 * boxed Integer number, which may be null.
 */
package io.realm;

import com.jaldarix.android.core.model.TinySong;

import java.util.Date;

public interface com_jaldarix_android_core_model_TrackRealmProxyInterface {
    public TinySong realmGet$song();
    public void realmSet$song(TinySong value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
}
