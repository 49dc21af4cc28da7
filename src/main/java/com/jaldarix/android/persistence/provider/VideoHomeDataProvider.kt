/*
 * Keeps one VideoHome record under the fixed VideoHome.VIDEO_HOME_ID and refreshes it from a
 * VideoHomeResponse.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.VideoHome
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.persistence.DataProvider

object VideoHomeDataProvider: AnyDataProvider {

    override val dataProvider: DataProvider
        get() = DataProvider()

    fun findOrCreateVideoHome(): VideoHome {
        return dataProvider.realm.getByPrimaryKey(VideoHome::class.java, VideoHome.VIDEO_HOME_ID) ?: run {
            var videoHome = VideoHome()
            // The instance returned by copyOrUpdate replaces the local object, so the caller gets
            // the stored copy rather than the unsaved one.
            withConditionalRealmTransaction { realm -> videoHome = realm.copyOrUpdate(videoHome) }
            return videoHome
        }
    }

    fun updateVideoHome(response: VideoHomeResponse): VideoHome {
        val videoHome = findOrCreateVideoHome()
        withConditionalRealmTransaction {
            // The update is applied inside the transaction before the record is saved back.
            videoHome.update(response)
            dataProvider.realm.copyOrUpdate(videoHome)
        }
        return videoHome
    }
}
