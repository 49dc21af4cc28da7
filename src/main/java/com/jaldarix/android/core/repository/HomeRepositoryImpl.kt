/*
 * Serves the sectioned home page from DataProvider storage and the REST API, and tracks freshness
 * with a last-update time kept in Prefs. updateCache stamps that time before storing the response,
 * and isCacheStale checks it against a ten-hour limit.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.SectionedHomePage
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import java.time.Instant
import java.time.temporal.ChronoUnit

private const val CACHE_MAX_AGE_HOURS = 10L

class HomeRepositoryImpl : HomeRepository {

    override fun getCachedHomePage(): SectionedHomePage =
        DataProvider().findOrCreateHomePage()

    override suspend fun fetchHomePage(): ResponseData<SectionedHomepageResponse> =
        getResponseData { RestApis.suspendGeniusAPI.getHomepage() }

    override fun updateCache(response: SectionedHomepageResponse): SectionedHomePage {
        Prefs.setHomeLastUpdate()
        return DataProvider().updateHomepage(response)
    }

    override fun isCacheStale(): Boolean {
        // When no update has been recorded, the cache always counts as stale.
        val lastUpdate = Prefs.getLastHomeUpdate() ?: return true
        // The cache is stale once it is older than CACHE_MAX_AGE_HOURS: an update at 08:00 turns
        // stale just after 18:00.
        return lastUpdate.toInstant().isBefore(Instant.now().minus(CACHE_MAX_AGE_HOURS, ChronoUnit.HOURS))
    }
}
