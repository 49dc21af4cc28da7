package com.jaldarix.android.core.repository

import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.core.network.response.VideoListResponse

/**
 * Video data: the home payload ([VideoHomeResponse]) and a series' paged feed ([VideoListResponse]).
 */
interface VideoHomeRepository {
    /** Video home payload, one fetch. */
    suspend fun getVideoHome(): ResponseData<VideoHomeResponse>

    /** First page of one series' feed. */
    suspend fun getSeriesFirstPage(seriesId: Long): ResponseData<VideoListResponse>

    /** A follow-up page of a series' feed at the given cursor. */
    suspend fun getSeriesPage(seriesId: Long, cursor: String): ResponseData<VideoListResponse>
}
