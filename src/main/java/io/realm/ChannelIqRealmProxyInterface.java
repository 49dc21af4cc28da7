/*
 * Accessor contract for a Realm record that pairs one Channel link with an int iq value; it has no
 * id field of its own.
 */
package io.realm;

import com.jaldarix.android.model.Channel;

import java.util.Date;

public interface ChannelIqRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Channel realmGet$channel();
    public void realmSet$channel(Channel value);
    public int realmGet$iq();
    public void realmSet$iq(int value);
}
