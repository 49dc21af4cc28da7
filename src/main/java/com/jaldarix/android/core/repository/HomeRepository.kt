/*
 * Declares the home page contract: read the cached page, fetch a fresh one, store a response in
 * the cache, and report whether the cache is stale.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.SectionedHomePage
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.model.SectionedHomepageResponse

interface HomeRepository {
    fun getCachedHomePage(): SectionedHomePage
    suspend fun fetchHomePage(): ResponseData<SectionedHomepageResponse>
    fun updateCache(response: SectionedHomepageResponse): SectionedHomePage
    fun isCacheStale(): Boolean
}
