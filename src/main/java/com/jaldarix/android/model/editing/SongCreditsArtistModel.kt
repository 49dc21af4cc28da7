/*
 * One credited artist, built either from a known artist with an id and image or from a bare typed
 * name with neither, and turned into a request map by buildRequestJSON.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.model.TinyArtist

class SongCreditsArtistModel {
    val artistId: Long?
    var artistName: String
    val imageUrl: String?

    constructor(artist: TinyArtist) {
        artistId = artist.id
        artistName = artist.name
        imageUrl = artist.imageUrl
    }

    constructor(name: String) {
        artistName = name
        artistId = null
        imageUrl = null
    }

    /**
     * The id key is left out for name-only artists, so their map holds just the name.
     */
    fun buildRequestJSON(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        if (artistId != null) {
            hashMap["id"] = artistId
        }
        hashMap["name"] = artistName
        return hashMap
    }
}
