/*
 * Accessor contract for a Realm record of two primitive boolean switches and a long id; the
 * configuration record links to it.
 */
package io.realm;

import java.util.Date;

public interface FlagsRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public boolean realmGet$enableAds();
    public void realmSet$enableAds(boolean value);
    public boolean realmGet$enableGracenote();
    public void realmSet$enableGracenote(boolean value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
