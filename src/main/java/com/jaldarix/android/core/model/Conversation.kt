/*
 * Stores a message conversation in Realm under its primary-key id, with fields mapped from JSON
 * alongside a message list and a last-write date, both marked Exclude. Callers replace or extend
 * the messages through updateMessages. getChildRealmObjects collects the contacts, messages and
 * latest message so they can be handled together with the conversation.
 */
package com.jaldarix.android.core.model

import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.serialization.Exclude
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A message conversation with its contacts and messages.
 */
@Suppress("PropertyName")
open class Conversation(id: Long) : RealmObject(), PersistedWithPrimaryKey {
    override fun getReferringClasses() = ReferringClasses()

    @PrimaryKey
    @JvmField var id = id

    override fun getId() = id

    var path: String? = null

    var unread = false

    @SerializedName(value = "unread_messages_count")
    var unreadMessagesCount = 0

    @SerializedName(value = "latest_message_preview")
    var latestMessagePreview: String? = null

    @SerializedName(value = "latest_message")
    var latestMessage: Message? = null

    var contacts: RealmList<TinyUser> = RealmList()

    @Exclude
    @JvmField var lastWriteDate: Date? = Date()

    override fun getLastWriteDate() = lastWriteDate

    @Exclude
    var messages: RealmList<Message> = RealmList()

    /**
     * With shouldReset true, the default, the list is cleared first, so passing two messages
     * leaves exactly those two. With false, the messages are appended after any existing ones, and
     * duplicates are not filtered.
     */
    fun updateMessages(messages: List<Message>, shouldReset: Boolean = true) {
        if (shouldReset) {
            this.messages.clear()
        }
        this.messages.addAll(messages)
    }

    /**
     * Realm requires a no-argument constructor; this one sets the id to 0.
     */
    constructor() : this(0L)

    override fun getChildRealmObjects(): List<Persisted>
        {
            val children = mutableListOf<Persisted>()
            // Leaves out the contact whose id matches the signed-in user's id.
            children.addAll(contacts.filter { SessionCoordinator.instance.userId != it.id })
            children.addAll(messages)
            latestMessage?.let { children.add(it) }
            return children
        }
}
