/*
 * Declares Realm's accessor pairs for a list of conversations keyed by a long id, with a
 * last-write timestamp. The conversations themselves are held as a RealmList of linked
 * Conversation objects.
 */
package io.realm;

import com.jaldarix.android.core.model.Conversation;

import java.util.Date;

public interface com_jaldarix_android_core_model_UserConversationListRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public RealmList<Conversation> realmGet$conversations();
    public void realmSet$conversations(RealmList<Conversation> value);
}
