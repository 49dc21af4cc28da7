/*
 * Declares accessor pairs for a stored configuration: a long id, a linked Flags object, a
 * RealmList of Reason entries for comments, an identifyProvider String and a write date.
 */
package io.realm;

import com.jaldarix.android.core.model.Flags;
import com.jaldarix.android.core.model.Reason;

import java.util.Date;

public interface com_jaldarix_android_core_model_ConfigurationRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public Flags realmGet$flags();
    public void realmSet$flags(Flags value);
    public RealmList<Reason> realmGet$commentReasons();
    public void realmSet$commentReasons(RealmList<Reason> value);
    public String realmGet$identifyProvider();
    public void realmSet$identifyProvider(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
