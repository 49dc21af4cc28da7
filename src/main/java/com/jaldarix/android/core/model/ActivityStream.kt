/*
 * Realm record keyed by id that owns an ordered RealmList of line items. Incoming pages reach it
 * through updateLineItems, which either appends them or replaces the stored list.
 * getChildRealmObjects exposes those same items as its children.
 */
package com.jaldarix.android.core.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs.
 */
open class ActivityStream(@PrimaryKey @JvmField var id: Long = 0,
                          @SerializedName("line_items")
                          var lineItems: RealmList<ActivityStreamLineItem> = RealmList()) : RealmObject(), PersistedWithPrimaryKey {
    @JvmField var lastWriteDate: Date? = Date()

    override fun getId() = id

    override fun getLastWriteDate() = lastWriteDate

    /**
     * Copies the item references into a new list, so the caller gets a snapshot and not the live
     * RealmList.
     */
    override fun getChildRealmObjects(): List<Persisted> {
        val activityStreamLineItems = mutableListOf<ActivityStreamLineItem>()
        activityStreamLineItems.addAll(lineItems)
        return activityStreamLineItems
    }

    override fun getReferringClasses(): ReferringClasses {
        return ReferringClasses()
    }

    /**
     * Appends by default and clears first only on a reset or a matching first timestamp. For
     * example, stored [100, 90] with new [100, 95] becomes [100, 95], while new [80] gives [100,
     * 90, 80]. With an empty stored list or an empty page the check is not true, so the page is
     * simply appended.
     */
    fun updateLineItems(items: List<ActivityStreamLineItem>, shouldReset: Boolean = false) {
        if (shouldReset) {
            lineItems.clear()
        } else if (lineItems.firstOrNull()?.let { items.firstOrNull()?.timestamp == it.timestamp } == true) {
            // Same first item as stored: the new page replaces the stored one
            lineItems.clear()
        }
        lineItems.addAll(items)
    }
}
