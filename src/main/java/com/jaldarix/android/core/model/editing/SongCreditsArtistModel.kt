/*
 * Holds one credited artist, built from an artist record or from a bare typed name, and turns it
 * into a request map.
 */
package com.jaldarix.android.core.model.editing

import com.jaldarix.android.core.model.TinyArtist

class SongCreditsArtistModel {
    val artistId: Long?
    var artistName: String
    val imageUrl: String?

    constructor(artist: TinyArtist) {
        artistId = artist.id
        artistName = artist.name.orEmpty()
        imageUrl = artist.imageUrl
    }

    constructor(name: String) {
        artistId = null
        artistName = name
        imageUrl = null
    }

    fun buildRequestJSON(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // The "id" key is left out when there is no id, so a name-only artist sends just
            // "name".
            artistId?.let { put("id", artistId) }
            put("name", artistName)
        }
    }
}
