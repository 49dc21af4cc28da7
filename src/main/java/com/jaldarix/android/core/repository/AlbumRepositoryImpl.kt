/*
 * Reads albums from the local Realm store and fetches album, track, artist album and leaderboard
 * data from the API. Each remote call is wrapped by getResponseData into a ResponseData. Only
 * loadAlbum writes its result back to Realm, so getAlbum finds an album only once it has been
 * stored.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.persistence.RealmOperations

class AlbumRepositoryImpl(
    private val realmOperations: RealmOperations,
) : AlbumRepository {

    override fun getAlbum(albumId: Long): Album? {
        return realmOperations.getAsCopyByPrimaryKey(Album::class.java, albumId)
    }

    override suspend fun loadAlbum(albumId: Long): ResponseData<Album> {
        val albumResponse = getResponseData {
            RestApis.suspendGeniusAPI.getAlbum(albumId)
        }
        albumResponse.data?.let { album ->
            realmOperations.beginTransaction()
            realmOperations.copyOrUpdate(album)
            realmOperations.copyOrUpdate(album.tiny)
            realmOperations.commitTransaction(false)
        }
        return albumResponse
    }

    override suspend fun loadTracklist(albumId: Long): ResponseData<TrackList> {
        return getResponseData {
            // Only the first page is requested; loadAllTracks collects every page.
            RestApis.suspendGeniusAPI.getTracks(albumId, 1)
        }
    }

    override suspend fun loadAllTracks(albumId: Long): ResponseData<TrackList> {
        val allTracks = TrackList()
        var page = 1
        while (true) {
            val response = getResponseData { RestApis.suspendGeniusAPI.getTracks(albumId, page) }
            // A failed page ends the loop and drops the pages already gathered. Example: if pages
            // 1 and 2 return tracks and page 3 is empty, three requests are made and both pages'
            // tracks are returned; if page 2 fails instead, page 2's response is returned as it
            // came.
            val tracks = response.data ?: return response
            if (tracks.isEmpty()) return ResponseData(data = allTracks)
            allTracks.addAll(tracks)
            page++
        }
    }

    override suspend fun loadMoreAlbumsByArtist(artist: TinyArtist): ResponseData<TinyAlbumList> {
        return getResponseData {
            RestApis.suspendGeniusAPI.getAlbumsByArtist(artist.id)
        }
    }

    override suspend fun loadLeaderboard(albumId: Long): ResponseData<LeaderboardList> {
        return getResponseData {
            RestApis.suspendGeniusAPI.getAlbumLeaderboard(albumId)
        }
    }
}
