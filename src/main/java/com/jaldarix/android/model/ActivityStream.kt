/*
 * Realm-persisted stream holding an ordered list of line items under a primary key, with a write
 * date set at construction. updateLineItems merges a fresh batch into the stored list. It replaces
 * the list on reset, when the list is empty, or when the newest stored and newest incoming items
 * share a timestamp. Otherwise it appends the batch after the stored items.
 */
package com.jaldarix.android.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ActivityStream(id: Long = 0, lineItems: RealmList<ActivityStreamLineItem> = RealmList()) : RealmObject(), PersistedWithPrimaryKey {
  @PrimaryKey
  @JvmField
  var id: Long

  fun getLineItems(): RealmList<ActivityStreamLineItem> = lineItems
  fun setLineItems(value: RealmList<ActivityStreamLineItem>) { lineItems = value }
  @SerializedName("line_items")
  private var lineItems: RealmList<ActivityStreamLineItem>

  @JvmField
  var lastWriteDate: Date?

  init {
    this.id = id
    this.lineItems = lineItems
    lastWriteDate = Date()
  }

  override fun getId(): Long {
    return id
  }

  override fun getLastWriteDate(): Date? {
    return lastWriteDate
  }

  override fun getChildRealmObjects(): MutableList<Persisted> {
    val items = mutableListOf<Persisted>()
    items.addAll(lineItems as RealmList<Persisted>)
    return items
  }

  override fun getReferringClasses(): ReferringClasses {
    return ReferringClasses()
  }

  fun updateLineItems(items: List<ActivityStreamLineItem>, shouldReset: Boolean = false) {
    if (!shouldReset && lineItems.isNotEmpty()) {
      val mostRecentCachedStory = lineItems[0]
      // Throws when items is empty while stored items exist and no reset is asked.
      val mostRecentNetworkResponseStory = items[0]
      if (mostRecentNetworkResponseStory.timestamp == mostRecentCachedStory?.timestamp) {
        lineItems.clear()
      }
    } else lineItems.clear()

    lineItems.addAll(items)
  }
}
