/*
 * Declares accessor pairs that tie one Channel link to an int iq value, with a write date.
 */
package io.realm;

import com.jaldarix.android.core.model.Channel;

import java.util.Date;

public interface com_jaldarix_android_core_model_ChannelIqRealmProxyInterface {

    public Channel realmGet$channel();
    public void realmSet$channel(Channel value);
    public int realmGet$iq();
    public void realmSet$iq(int value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
