package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.ActivityStreamLineItem
import com.jaldarix.android.persistence.DataProvider

object ActivityStreamDataProvider : AnyDataProvider {

    /**
     * A getter, so each access builds a new DataProvider.
     */
    override val dataProvider get() = DataProvider()

    fun findOrCreateActivityStream(id: Long): ActivityStream {
        return dataProvider.realm.getByPrimaryKey(ActivityStream::class.java, id) ?:
                ActivityStream(id).also { stream ->
                    var result = stream
                    // copyToRealm returns a managed copy, and the unmanaged stream is discarded.
                    withConditionalRealmTransaction { realm -> result = realm.copyToRealm(result) }
                    // Non-local return from the inline also, so the caller gets the managed copy.
                    return result
                }
    }

    /**
     * Update a [ActivityStream]'s [ActivityStreamLineItem]s.
     *
     * @param id The id of the [ActivityStream] containing the relationship to these objects.
     * @param items The list of [ActivityStreamLineItem]s to be added to the [RealmList].
     * @param shouldReset Whether or not to clear the [RealmList] prior to adding the given [items].
     *
     * @return The updated [RealmObject].
     */
    fun updateLineItems(id: Long, items: List<ActivityStreamLineItem>, shouldReset: Boolean = false): ActivityStream {
        return findOrCreateActivityStream(id).also { stream ->
            withConditionalRealmTransaction { realm ->
                stream.updateLineItems(items, shouldReset)
                realm.copyOrUpdate(stream)
            }
        }
    }

    fun delete(id: Long) {
        withConditionalRealmTransaction {
                // A missing stream is first created, then cascade-deleted.
                it.cascadeDelete(findOrCreateActivityStream(id))
        }
    }

}
