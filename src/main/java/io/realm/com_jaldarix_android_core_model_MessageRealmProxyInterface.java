/*
 * Declares the get/set pairs a Message proxy must implement, one pair per stored field: a string,
 * three longs, a Date, and references to a TinyUser and a RichText object, with each getter paired
 * to its setter by name.
 */
package io.realm;

import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_MessageRealmProxyInterface {
    public String realmGet$bodyPreview();
    public void realmSet$bodyPreview(String value);
    public long realmGet$conversationId();
    public void realmSet$conversationId(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public long realmGet$sentAt();
    public void realmSet$sentAt(long value);
    public TinyUser realmGet$sender();
    public void realmSet$sender(TinyUser value);
    public RichText realmGet$body();
    public void realmSet$body(RichText value);
}
