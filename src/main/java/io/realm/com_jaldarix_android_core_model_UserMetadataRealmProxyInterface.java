/*
 * Declares Realm's accessor pairs for user metadata. It holds a linked Interactions object, a
 * last-write timestamp, and permissions as a RealmList of RealmString entries.
 */
package io.realm;

import com.jaldarix.android.core.model.Interactions;
import com.jaldarix.android.core.model.RealmString;

import java.util.Date;

public interface com_jaldarix_android_core_model_UserMetadataRealmProxyInterface {
    public Interactions realmGet$interactions();
    public void realmSet$interactions(Interactions value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public RealmList<RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<RealmString> value);
}
