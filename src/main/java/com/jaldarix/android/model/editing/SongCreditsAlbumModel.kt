/*
 * Snapshots an album's id, name, cover URL and artist names, with null artist names becoming
 * empty.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.model.Album

class SongCreditsAlbumModel(album: Album) {
    val albumId = album.id
    val albumName: String = album.name
    val artistName = album.primaryArtistNames ?: ""
    val imageUrl: String = album.coverArtUrl
}
