/*
 * Declares accessor pairs for a stream: a long id, the RealmList of ActivityStreamLineItem entries
 * it holds, and a write date.
 */
package io.realm;

import com.jaldarix.android.core.model.ActivityStreamLineItem;

import java.util.Date;

public interface com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<ActivityStreamLineItem> realmGet$lineItems();
    public void realmSet$lineItems(RealmList<ActivityStreamLineItem> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
