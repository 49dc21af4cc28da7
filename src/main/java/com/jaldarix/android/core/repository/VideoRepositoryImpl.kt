/*
 * Stateless implementation of VideoRepository that fetches one video by id through the suspend
 * API, wrapped by getResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData

object VideoRepositoryImpl: VideoRepository {
    override suspend fun getVideo(videoId: Long): ResponseData<Video> = getResponseData {
        RestApis.suspendGeniusAPI.getVideo(videoId)
    }

}
