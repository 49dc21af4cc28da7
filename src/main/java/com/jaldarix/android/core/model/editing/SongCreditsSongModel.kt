/*
 * Holds one song's id, title, artist names and image, built from a song record or from explicit
 * values with no image.
 */
package com.jaldarix.android.core.model.editing

import com.jaldarix.android.core.model.TinySong

class SongCreditsSongModel {
    val songId: Long
    val title: String
    val artistName: String
    val imageUrl: String?

    constructor(song: TinySong) {
        songId = song.id
        // Null titles and artist names become empty strings, so only imageUrl can be null.
        title = song.title.orEmpty()
        artistName = song.primaryArtistNames ?: ""
        imageUrl = song.songArtImageUrl
    }

    constructor(songId: Long, songTitle: String, artistName: String) {
        this.songId = songId
        this.title = songTitle
        this.artistName = artistName
        this.imageUrl = null
    }
}
