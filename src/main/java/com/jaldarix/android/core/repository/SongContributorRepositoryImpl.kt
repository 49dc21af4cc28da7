/*
 * Fetches a song's contributors and one page of its IQ earners from the API service. Each call is
 * wrapped in getResponseData, so callers receive a ResponseData result instead of the raw
 * response.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Contributors
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.service.APIService

class SongContributorRepositoryImpl(
    private val apiService: APIService,
) : SongContributorRepository {

    override suspend fun getSongContributors(songId: Long): ResponseData<Contributors> =
        getResponseData { apiService.getSongContributors(songId) }

    override suspend fun getIqEarners(songId: Long, page: Int): ResponseData<Contributors> =
        getResponseData { apiService.getIqEarners(songId, page) }
}
