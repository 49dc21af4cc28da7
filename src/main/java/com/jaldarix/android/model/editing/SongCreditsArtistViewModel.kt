/*
 * Represents one song credits artist, built from a TinyArtist or from a typed name, and turns it
 * into a request map.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.core.model.TinyArtist

class SongCreditsArtistViewModel {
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

    /**
     * The id key is added only when artistId is non-null, which the name constructor never sets,
     * so a name-only artist gives {name=Foo}.
     */
    fun buildRequestJSON(): HashMap<String, Any?> {
        val obj = HashMap<String, Any?>()
        if (artistId != null) {
            obj["id"] = artistId
        }
        obj["name"] = artistName
        return obj
    }
}
