/*
 * Declares the contract for fetching one page of the latest hub's editorial placements.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse

interface LatestHubRepository {
    suspend fun getLatestHub(page: Int, perPage: Int): ResponseData<EditorialPlacementListResponse>
}
