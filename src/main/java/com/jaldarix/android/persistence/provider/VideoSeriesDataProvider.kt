/*
 * Finds or creates a VideoSeries by id and merges a VideoListResponse's videos into it. Both steps
 * follow the same find-or-create, then update-and-save, pattern as the video home provider.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.core.network.response.VideoListResponse
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.provider.AnyDataProvider

object VideoSeriesDataProvider: AnyDataProvider {
    override val dataProvider: DataProvider
        get() = DataProvider()

    fun findOrCreateVideoSeries(id: Long): VideoSeries {
        return dataProvider.realm.getByPrimaryKey(VideoSeries::class.java, id) ?: run {
            var videoSeries = VideoSeries(id)
            // On a miss, a new VideoSeries(id) is stored and the copy returned by copyOrUpdate is
            // kept.
            withConditionalRealmTransaction { realm -> videoSeries = realm.copyOrUpdate(videoSeries) }
            return videoSeries
        }
    }

    fun updateVideoSeries(id: Long, response: VideoListResponse, shouldReset: Boolean): VideoSeries {
        val videoSeries = findOrCreateVideoSeries(id)
        withConditionalRealmTransaction { realm ->
            videoSeries.updateVideos(response.videos, shouldReset)
            realm.copyOrUpdate(videoSeries)
        }
        return videoSeries
    }
}
