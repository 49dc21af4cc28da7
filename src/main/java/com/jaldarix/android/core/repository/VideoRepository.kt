/*
 * Contract for fetching a single Video by its id, wrapped in ResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.network.ResponseData

interface VideoRepository {
    suspend fun getVideo(videoId: Long): ResponseData<Video>
}
