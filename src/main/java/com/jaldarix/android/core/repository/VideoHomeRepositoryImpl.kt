/*
 * Serves the video home screen and a video series' pages by calling the suspend API and wrapping
 * each call in getResponseData, so callers get a ResponseData instead of the raw response. As an
 * object it keeps no state between calls.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.core.network.response.VideoListResponse

object VideoHomeRepositoryImpl: VideoHomeRepository {

    override suspend fun getVideoHome(): ResponseData<VideoHomeResponse> = getResponseData {
        RestApis.suspendGeniusAPI.getVideoHome()
    }

    override suspend fun getSeriesFirstPage(seriesId: Long): ResponseData<VideoListResponse> =
        getResponseData {
            RestApis.suspendGeniusAPI.getVideoSeriesFirstPage(seriesId)
        }

    /**
     * Pages after the first are requested with a cursor string, while the first page uses its own
     * endpoint without one.
     */
    override suspend fun getSeriesPage(
        seriesId: Long,
        cursor: String
    ): ResponseData<VideoListResponse> = getResponseData {
        RestApis.suspendGeniusAPI.getVideoSeries(seriesId, cursor)
    }
}
