/*
 * Declares the get and set pair that a Realm-managed Accomplishment uses for each persisted field,
 * with the same type on both sides.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyArtist;

import java.util.Date;

public interface com_jaldarix_android_core_model_AccomplishmentRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public TinyArtist realmGet$artist();
    public void realmSet$artist(TinyArtist value);
    /**
     * id, iqEarned, iqRank and hidden are primitives and cannot hold null, unlike artist and
     * lastWriteDate.
     */
    public double realmGet$iqEarned();
    public void realmSet$iqEarned(double value);
    public int realmGet$iqRank();
    public void realmSet$iqRank(int value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
