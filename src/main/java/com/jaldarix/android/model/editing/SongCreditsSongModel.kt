/*
 * Holds a song's id, title, artist name and optional image URL, built either from a TinySong or
 * from raw values.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.model.TinySong

class SongCreditsSongModel {
    val songId: Long
    val title: String
    val artistName: String
    val imageUrl: String?

    constructor(song: TinySong) {
        this.songId = song.id
        this.title = song.title
        // A null primaryArtistNames becomes an empty string, so artistName is never null.
        this.artistName = song.primaryArtistNames ?: ""
        this.imageUrl = song.songArtImageUrl
    }

    constructor(songId: Long, songTitle: String, artistName: String) {
        this.songId = songId
        this.title = songTitle
        this.artistName = artistName
        // No image source is given here, so this constructor always leaves imageUrl null.
        this.imageUrl = null
    }
}
