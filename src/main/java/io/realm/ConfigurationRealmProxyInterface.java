/*
 * Accessor contract for a Realm configuration record: a Flags link, a list of Reason records for
 * comments, an identifyProvider string and a long id.
 */
package io.realm;

import com.jaldarix.android.model.Flags;
import com.jaldarix.android.model.Reason;

import java.util.Date;

public interface ConfigurationRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * flags links to the record declared by FlagsRealmProxyInterface.
     */
    public Flags realmGet$flags();
    public void realmSet$flags(Flags value);
    public RealmList<Reason> realmGet$commentReasons();
    public void realmSet$commentReasons(RealmList<Reason> value);
    public String realmGet$identifyProvider();
    public void realmSet$identifyProvider(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
