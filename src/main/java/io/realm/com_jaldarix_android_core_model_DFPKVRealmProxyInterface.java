/*
 * Declares the get/set pairs through which a stored name, a list of RealmString values and a
 * last-write date are read and written.
 */
package io.realm;

import com.jaldarix.android.core.model.RealmString;

import java.util.Date;

public interface com_jaldarix_android_core_model_DFPKVRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<RealmString> realmGet$values();
    public void realmSet$values(RealmList<RealmString> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
