/*
 * Copies an album's id, name, artist names and cover URL once, when the model is built.
 */
package com.jaldarix.android.core.model.editing

import com.jaldarix.android.core.model.Album

class SongCreditsAlbumModel(album: Album) {
    val albumId: Long? = album.id
    val albumName: String
    val artistName: String
    val imageUrl: String

    init {
        albumName = album.name
        // A null primaryArtistNames becomes an empty string, so artistName is never null.
        artistName = album.primaryArtistNames ?: ""
        imageUrl = album.coverArtUrl
    }
}
