/*
 * Accessor contract for a Realm name-to-values record: one String name, with its values stored as
 * RealmString objects in a RealmList.
 */
package io.realm;

import com.jaldarix.android.model.RealmString;

import java.util.Date;

public interface DFPKVRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<RealmString> realmGet$values();
    public void realmSet$values(RealmList<RealmString> value);
}
