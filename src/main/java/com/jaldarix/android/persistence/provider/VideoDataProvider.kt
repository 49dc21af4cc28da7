/*
 * Reads Video and TinyVideo records by primary key and saves a Video through a DataProvider. Each
 * call builds a fresh DataProvider, so no state is held between calls.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.TinyVideo
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.persistence.DataProvider

object VideoDataProvider {

    private fun getDataProvider(): DataProvider {
        return DataProvider()
    }

    fun findTinyVideo(id: Long): TinyVideo? {
        return getDataProvider().realm.getByPrimaryKey(TinyVideo::class.java, id)
    }

    fun findVideo(id: Long): Video? {
        return getDataProvider().realm.getByPrimaryKey(Video::class.java, id)
    }

    fun copyOrUpdate(video: Video) {
        getDataProvider().withConditionalRealmTransaction { realm -> realm.copyOrUpdate(video) }
    }
}
