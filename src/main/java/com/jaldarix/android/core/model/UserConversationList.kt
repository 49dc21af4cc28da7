/*
 * Holds one Realm record per id that owns a list of conversations and reports them as its children
 * for persistence.
 */
package com.jaldarix.android.core.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UserConversationList(
        @JvmField @PrimaryKey var id: Long): RealmObject(), PersistedWithPrimaryKey {

    /**
     * The no-argument form gives id 0, which Realm needs to create instances.
     */
    constructor() : this(0L)

    override fun getLastWriteDate(): Date {
        return lastWriteDate
    }

    var conversations = RealmList<Conversation>()

    /**
     * Starts at construction time and changes only if code assigns it.
     */
    @JvmField var lastWriteDate : Date = Date()

    override fun getChildRealmObjects(): List<Persisted> {
        // Copies into a fresh list so callers get Persisted-typed children without touching the
        // RealmList itself.
        val children = arrayListOf<Persisted>()
        children.addAll(conversations)
        return children
    }

    override fun getReferringClasses(): ReferringClasses {
        return ReferringClasses()
    }

    override fun getId(): Long {
        return id
    }
}
