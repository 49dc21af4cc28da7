/*
 * Represents one song in the credits editor. It is built from a TinySong, with null title or
 * artist name turned into empty strings, or from an id, title and artist name with no image.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.core.model.TinySong

class SongCreditsSongViewModel {
    val songId: Long
    val title: String
    val artistName: String
    val imageUrl: String?

    constructor(song: TinySong) {
        songId = song.id
        title = song.title.orEmpty()
        artistName = song.primaryArtist.name.orEmpty()
        imageUrl = song.songArtImageUrl
    }

    constructor(songId: Long, songTitle: String, artistName: String) {
        this.songId = songId
        title = songTitle
        this.artistName = artistName
        imageUrl = null
    }
}
