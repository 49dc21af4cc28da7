/*
 * Fetches or creates activity streams by id and writes their line items. Each write goes through
 * the conditional transaction of a DataProvider that the getter creates fresh on every access.
 */
package com.jaldarix.android.core.persistence.provider

import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.ActivityStreamLineItem
import com.jaldarix.android.core.persistence.DataProvider

object ActivityStreamDataProvider : AnyDataProvider {
    override val dataProvider: DataProvider get() = DataProvider()

    /**
     * Uses the stored stream if one is found; otherwise it copies a new stream into the realm and
     * returns the managed copy.
     */
    fun findOrCreateActivityStream(id: Long): ActivityStream =
        dataProvider.realm.getByPrimaryKey(ActivityStream::class.java, id) ?: ActivityStream(id).let {
            var returnValue: ActivityStream = it
            withConditionalRealmTransaction { returnValue = it.copyToRealm(returnValue) }
            returnValue
        }

    fun updateLineItems(id: Long, items: List<ActivityStreamLineItem>, shouldReset: Boolean = false): ActivityStream =
        findOrCreateActivityStream(id).apply {
            withConditionalRealmTransaction {
                updateLineItems(items, shouldReset)
                it.copyOrUpdate(this)
            }
        }

    fun delete(id: Long) {
        withConditionalRealmTransaction {
            // For an id with no stored stream, a stream is created and then deleted within the
            // same call.
            it.cascadeDelete(findOrCreateActivityStream(id))
        }
    }
}
