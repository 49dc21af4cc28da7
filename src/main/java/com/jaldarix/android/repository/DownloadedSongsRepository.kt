/*
 * Declares access to downloaded songs: listing them, searching them by query, and checking,
 * downloading or removing a single song by id, each of which returns a Boolean.
 */
package com.jaldarix.android.repository

import com.jaldarix.android.core.model.TinySong

/**
 * Repository interface for managing downloaded songs.
 */
interface DownloadedSongsRepository {
    fun getDownloadedSongs(): List<TinySong>
    fun searchSongs(query: String): List<TinySong>
    fun isSongDownloaded(songId: Long): Boolean
    fun downloadSong(songId: Long): Boolean
    fun removeDownloadedSong(songId: Long): Boolean
}
