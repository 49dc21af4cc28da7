/*
 * Contract for searching, downloading, removing, listing and checking downloaded songs by song id.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.TinySong

interface DownloadedSongsRepository {
    fun searchSongs(query: String): List<TinySong>

    fun downloadSong(songId: Long): Boolean

    fun removeDownloadedSong(songId: Long): Boolean

    fun getDownloadedSongs(): List<TinySong>

    fun isSongDownloaded(songId: Long): Boolean
}
