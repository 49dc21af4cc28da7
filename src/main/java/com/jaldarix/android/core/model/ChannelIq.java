/*
 * Links a Channel to an int IQ value as a Realm object without a primary key. The channel is its
 * only child, so getChildRealmObjects returns a list of at most one entry. The constructor stamps
 * lastWriteDate with the current time.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_ChannelIqRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A user's IQ in one channel.
 */
public class ChannelIq extends RealmObject implements Persisted, com_jaldarix_android_core_model_ChannelIqRealmProxyInterface {
    /**
     * May be null, in which case getChildRealmObjects returns an empty list.
     */
    private Channel channel;

    /**
     * Defaults to 0 until set.
     */
    private int iq;

    @Exclude
    private Date lastWriteDate;

    public ChannelIq() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    public Channel getChannel() {
        return realmGet$channel();
    }

    public int getIq() {
        return realmGet$iq();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    /**
     * Returns one entry when a channel is set and none otherwise.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        if (realmGet$channel() != null) {
            children.add(realmGet$channel());
        }
        return children;
    }

    // region getters/setters
    @Override
    public Channel realmGet$channel() {
        return channel;
    }

    @Override
    public void realmSet$channel(Channel channel) {
        this.channel = channel;
    }

    @Override
    public int realmGet$iq() {
        return iq;
    }

    @Override
    public void realmSet$iq(int iq) {
        this.iq = iq;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }
    // endregion
}
