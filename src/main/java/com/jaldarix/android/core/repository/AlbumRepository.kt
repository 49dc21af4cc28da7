package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.network.ResponseData

/**
 * getAlbum is synchronous and may return null; the other calls suspend and wrap their results in
 * ResponseData.
 */
interface AlbumRepository {
    /**
     * Get album object
     * @param albumId album id
     */
    fun getAlbum(albumId: Long): Album?

    /**
     * Load album data by [albumId] from server
     */
    suspend fun loadAlbum(albumId: Long): ResponseData<Album>

    /**
     * Load tracklist of [albumId]
     */
    suspend fun loadTracklist(albumId: Long): ResponseData<TrackList>

    /**
     * Every page of the album's tracks, requested until an empty page; a failed page is returned
     * as it came.
     */
    suspend fun loadAllTracks(albumId: Long): ResponseData<TrackList>

    /**
     * Load more albums of [artist]
     */
    suspend fun loadMoreAlbumsByArtist(artist: TinyArtist): ResponseData<TinyAlbumList>

    /**
     * Load [albumId] leaderboard
     */
    suspend fun loadLeaderboard(albumId: Long): ResponseData<LeaderboardList>
}
