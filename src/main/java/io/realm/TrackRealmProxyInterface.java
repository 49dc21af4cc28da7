/*
 * Declares get and set accessor pairs for one album track: a linked song, an optional track number
 * and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.TinySong;

import java.util.Date;

public interface TrackRealmProxyInterface {
    public TinySong realmGet$song();
    public void realmSet$song(TinySong value);
    /**
     * Number is a boxed Integer, so a track can have no number at all, stored as null.
     */
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
