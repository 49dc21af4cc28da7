/*
 * Declares accessor pairs for a conversation. Messages are a RealmList of Message and contacts a
 * RealmList of TinyUser, with separate fields for the latest message, its preview text and the
 * unread state.
 */
package io.realm;

import com.jaldarix.android.core.model.Message;
import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_ConversationRealmProxyInterface {

    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public RealmList<Message> realmGet$messages();
    public void realmSet$messages(RealmList<Message> value);
    /**
     * unread and unreadMessagesCount are separate fields, and nothing in this interface keeps the
     * flag in step with the count.
     */
    public boolean realmGet$unread();
    public void realmSet$unread(boolean value);
    public int realmGet$unreadMessagesCount();
    public void realmSet$unreadMessagesCount(int value);
    public Message realmGet$latestMessage();
    public void realmSet$latestMessage(Message value);
    public RealmList<TinyUser> realmGet$contacts();
    public void realmSet$contacts(RealmList<TinyUser> value);
    public String realmGet$latestMessagePreview();
    public void realmSet$latestMessagePreview(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
