/*
 * Backs the activity stream with a local store reached through realmOperations and with the
 * suspend REST API. fetchPage and markRead wrap network calls in getResponseData. updateCache
 * loads or creates the stream, merges the items, and writes it back inside a transaction.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.ActivityStreamLineItem
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.persistence.RealmOperations

class ActivityStreamRepositoryImpl(
    private val realmOperations: RealmOperations
) : ActivityStreamRepository {

    override fun getCachedStream(streamId: Long): ActivityStream? =
        realmOperations.getAsCopyByPrimaryKey(ActivityStream::class.java, streamId)?.takeIf {
            it.lineItems.isNotEmpty()
        }

    override suspend fun fetchPage(timestampForNextPage: Long?): ResponseData<ActivityStream> =
        getResponseData {
            RestApis.suspendGeniusAPI.getActivityStream(timestampForNextPage)
        }

    override fun updateCache(
        streamId: Long,
        items: List<ActivityStreamLineItem>,
        shouldReset: Boolean
    ): ActivityStream {
        val stream = realmOperations.getAsCopyByPrimaryKey(ActivityStream::class.java, streamId)
            ?: ActivityStream(streamId)
        // shouldReset is passed through to the model, so the merge-or-replace decision lives in
        // ActivityStream.
        stream.updateLineItems(items, shouldReset)
        // The copyOrUpdate write sits between begin and commit, and the in-memory stream is
        // returned after the commit.
        realmOperations.beginTransaction()
        realmOperations.copyOrUpdate(stream)
        realmOperations.commitTransaction(false)
        return stream
    }

    override suspend fun markRead(): ResponseData<Unit> =
        getResponseData {
            RestApis.suspendGeniusAPI.markActivityStreamRead()
        }
}
