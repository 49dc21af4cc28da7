/*
 * Implements the latest hub contract as a stateless singleton that forwards the paging arguments
 * to the shared suspend API.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse

object LatestHubRepositoryImpl : LatestHubRepository {
    override suspend fun getLatestHub(page: Int, perPage: Int): ResponseData<EditorialPlacementListResponse> {
        // page and perPage pass through unchanged, with no range check at this level.
        return getResponseData {
            RestApis.suspendGeniusAPI.fetchLatestHub(page, perPage)
        }
    }
}
