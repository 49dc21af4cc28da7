/*
 * A singleton with no state of its own that forwards charts hub requests to the suspend REST API
 * inside getResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.model.ChartsHubResponse

object ChartsHubRepositoryImpl : ChartsHubRepository {
    override suspend fun getChartsHub(
        page: Int,
        perPage: Int,
        chartGenre: String?,
        timePeriod: String?
    ): ResponseData<com.jaldarix.android.core.network.model.ChartsHubResponse> =
        getResponseData {
            // perPage maps to the API's perPageParam argument, and a null genre or period is
            // passed through unchanged.
            RestApis.suspendGeniusAPI.fetchChartsHub(
                page = page,
                perPageParam = perPage,
                chartGenre = chartGenre,
                timePeriod = timePeriod
            )
        }
}
