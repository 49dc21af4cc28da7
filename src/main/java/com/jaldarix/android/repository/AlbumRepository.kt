package com.jaldarix.android.repository

import com.jaldarix.android.model.Album
import com.jaldarix.android.model.LeaderboardList
import com.jaldarix.android.model.TinyAlbumList
import com.jaldarix.android.model.TinyArtist
import com.jaldarix.android.model.TrackList
import com.jaldarix.android.network.ResponseData

interface AlbumRepository {
  /**
   * getAlbum reads only the locally stored album, with no network call; loadAlbum fetches it from
   * the API and stores it.
   */
  fun getAlbum(albumId: Long): Album
  suspend fun loadAlbum(albumId: Long): ResponseData<Album>
  suspend fun loadTracklist(albumId: Long): ResponseData<TrackList>
  suspend fun loadMoreAlbumsByArtist(artist: TinyArtist): ResponseData<TinyAlbumList>
  suspend fun loadLeaderboard(albumId: Long): ResponseData<LeaderboardList>
}
