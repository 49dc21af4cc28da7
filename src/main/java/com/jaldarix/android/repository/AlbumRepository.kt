/*
 * Declares album data access: a non-suspending lookup of a stored album, plus suspending loads of
 * album details, its track list, more albums by an artist and a leaderboard, each returned as
 * ResponseData.
 */
package com.jaldarix.android.repository

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.network.ResponseData

interface AlbumRepository {
  fun getAlbum(albumId: Long): Album
  suspend fun loadAlbum(albumId: Long): ResponseData<Album>
  suspend fun loadTracklist(albumId: Long): ResponseData<TrackList>
  suspend fun loadMoreAlbumsByArtist(artist: TinyArtist): ResponseData<TinyAlbumList>
  suspend fun loadLeaderboard(albumId: Long): ResponseData<LeaderboardList>
}
