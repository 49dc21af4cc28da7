/*
 * Serves albums by pairing network calls on RestApis.suspendGeniusAPI with local storage through
 * RealmOperations. Every load wraps its request in getResponseData. Only loadAlbum writes its
 * result back to storage, and getAlbum later reads the album from there by primary key.
 */
package com.jaldarix.android.repository

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.persistence.RealmOperations

class AlbumRepositoryImpl(
  private val realmOperations: RealmOperations
) : AlbumRepository {
  override fun getAlbum(albumId: Long): Album {
    return realmOperations.getAsCopyByPrimaryKey(Album::class.java, albumId)
  }

  /**
   * A successful album is stored before it is returned, so a later getAlbum call can read it. When
   * data is null, nothing is written and the response passes through unchanged.
   */
  override suspend fun loadAlbum(albumId: Long): ResponseData<Album> {
    return getResponseData { RestApis.suspendGeniusAPI.getAlbum(albumId) }.apply {
      data?.also {
        // The album and its tiny form are written inside one transaction, so they are stored
        // together.
        realmOperations.beginTransaction()
        realmOperations.copyOrUpdate(it)
        realmOperations.copyOrUpdate(it.tiny)
        realmOperations.commitTransaction(false)
      }
    }
  }

  override suspend fun loadTracklist(albumId: Long): ResponseData<TrackList> {
    return getResponseData {
      // The second argument is always the fixed value 1.
      RestApis.suspendGeniusAPI.getTracks(
        albumId,
        1
      )
    }
  }

  override suspend fun loadMoreAlbumsByArtist(artist: TinyArtist): ResponseData<TinyAlbumList> {
    return getResponseData { RestApis.suspendGeniusAPI.getAlbumsByArtist(artist.id) }
  }

  override suspend fun loadLeaderboard(albumId: Long): ResponseData<LeaderboardList> {
    return getResponseData { RestApis.suspendGeniusAPI.getAlbumLeaderboard(albumId) }
  }

}
