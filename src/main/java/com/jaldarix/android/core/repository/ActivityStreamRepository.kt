/*
 * Declares the activity stream contract: read a cached stream by id, fetch a page by timestamp
 * cursor, merge fetched items into the cache, and mark the stream read.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.model.ActivityStreamLineItem
import com.jaldarix.android.core.network.ResponseData

interface ActivityStreamRepository {
    fun getCachedStream(streamId: Long): ActivityStream?
    suspend fun fetchPage(timestampForNextPage: Long?): ResponseData<ActivityStream>
    fun updateCache(streamId: Long, items: List<ActivityStreamLineItem>, shouldReset: Boolean): ActivityStream
    suspend fun markRead(): ResponseData<Unit>
}
