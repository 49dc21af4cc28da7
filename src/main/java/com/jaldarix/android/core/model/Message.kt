/*
 * Realm-stored message record keyed by id, with Gson reading the preview, conversation id and sent
 * time from snake_case JSON keys. The overrides report the write date, the nested objects stored
 * alongside the message, and the Conversation fields that point at messages.
 */
package com.jaldarix.android.core.model

import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Message : RealmObject, PersistedWithPrimaryKey {
    @SerializedName("body_preview")
    var bodyPreview: String? = null

    @SerializedName("conversation_id")
    var conversationId: Long = 0

    @PrimaryKey
    @JvmField
    var id: Long = 0

    @JvmField
    var lastWriteDate: Date? = null

    @SerializedName("sent_at")
    var sentAt: Long = 0

    var sender: TinyUser? = null

    var body: RichText? = null

    /**
     * Stamps lastWriteDate with the creation time and starts the preview as an empty string rather
     * than null.
     */
    constructor(id: Long) : super() {
        this.id = id
        lastWriteDate = Date()
        bodyPreview = ""
    }

    /**
     * Realm needs a no-argument constructor; delegating with id 0 still sets the date and empty
     * preview.
     */
    constructor() : this(0L)

    public override fun getId(): Long {
        return id
    }

    public override fun getLastWriteDate(): Date? {
        return lastWriteDate
    }

    public override fun getChildRealmObjects(): List<Persisted> {
        // listOfNotNull drops a missing body, so the list may start empty; the mutable copy lets
        // the sender be appended.
        val childObjects: MutableList<Persisted> = listOfNotNull<Persisted>(body).toMutableList()
        // The local copy lets the null check smart-cast the mutable property.
        val sender = sender
        // The signed-in user's own record is not treated as a child of the message
        if (sender != null && SessionCoordinator.instance.userId != sender.id) {
            childObjects.add(sender)
        }
        return childObjects
    }

    public override fun getReferringClasses(): ReferringClasses? {
        val referringClasses = ReferringClasses()
        referringClasses.put(Conversation::class.java, "latestMessage")
        referringClasses.put(Conversation::class.java, "messages")
        return referringClasses
    }
}
