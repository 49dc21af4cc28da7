package com.jaldarix.android.core.repository

import androidx.lifecycle.LiveData

import com.jaldarix.android.core.model.RecentSong
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong

import java.time.Instant

import kotlinx.coroutines.flow.Flow

interface RecentSongsRepository {
    /**
     * Receives the song passed to addToRecentlyPlayed, posted after both stores are written.
     */
    val onRecentlyPlayedChanged: LiveData<TinySong>
    suspend fun getRecentSongs(): Flow<List<RecentSong>>
    /**
     * Page numbering starts at 1; page 1 begins at offset zero.
     */
    suspend fun getRecentSongs(
        limit: Int,
        page: Int,
    ): List<RecentSong>

    /**
     * add to table
     */
    suspend fun addToRecentSongs(
        song: TinySong,
        lastPlayed: Instant,
        source: String?,
    )

    /**
     * Adds the song to the table and notifies [onRecentlyPlayedChanged].
     */
    suspend fun addToRecentlyPlayed(
        song: TinySong,
        source: String?,
    )

    /**
     * Finds a [Song] by [id].
     * @param id song's [id]
     */
    fun findSong(id: Long): Song?

    /**
     * Finds a [TinySong] by [id].
     * @param id song's [id]
     */
    fun findTinySong(id: Long): TinySong?

    /**
     * Finds a [TinySong] by [title] and [artist].
     * @return a [TinySong] object.
     */
    suspend fun findTinySong(
        title: String,
        artist: String,
    ): TinySong?

    suspend fun clearRecentSongs()
}
