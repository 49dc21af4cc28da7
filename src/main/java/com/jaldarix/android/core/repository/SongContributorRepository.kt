/*
 * Declares the suspend calls that fetch a song's contributors and, one page at a time, its IQ
 * earners, each wrapped in ResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Contributors
import com.jaldarix.android.core.network.ResponseData

interface SongContributorRepository {
    suspend fun getSongContributors(songId: Long): ResponseData<Contributors>

    suspend fun getIqEarners(songId: Long, page: Int): ResponseData<Contributors>
}
