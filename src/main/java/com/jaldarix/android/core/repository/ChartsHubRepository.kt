/*
 * Declares a paged charts hub fetch, filtered by optional genre and time period, and returns the
 * result as ResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.model.ChartsHubResponse

interface ChartsHubRepository {
    suspend fun getChartsHub(
        page: Int,
        perPage: Int,
        chartGenre: String?,
        timePeriod: String?
    ): ResponseData<com.jaldarix.android.core.network.model.ChartsHubResponse>
}
