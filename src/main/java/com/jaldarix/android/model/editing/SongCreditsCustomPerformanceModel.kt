/*
 * A labeled credit section and its artists, either copied from a performance or started empty from
 * a section, then edited by name and serialized as a label plus an array of artist maps.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.model.CustomPerformance

class SongCreditsCustomPerformanceModel {
    val label: String
    val artists = ArrayList<SongCreditsArtistModel>()

    constructor(performance: CustomPerformance) {
        label = performance.label
        for (artist in performance.artists) {
            artists.add(SongCreditsArtistModel(artist))
        }
    }

    constructor(section: SongCreditsSection) {
        // Starts with no artists; a null section label becomes an empty string.
        label = section.label ?: ""
    }

    /**
     * Removes only the first exact name match, and no match changes nothing; the break matters
     * because count is fixed before the loop and the list shrinks on removal.
     */
    fun removeArtist(artistName: String) {
        val count = artists.size
        var i = 0
        while (i < count) {
            if (artists[i].artistName == artistName) {
                artists.removeAt(i)
                break
            }
            i++
        }
    }

    fun addArtist(artistModel: SongCreditsArtistModel) {
        artists.add(artistModel)
    }

    fun buildRequestJSON(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["label"] = label
        val artistsArray = ArrayList<HashMap<String, Any>>()
        for (artistModel in artists) {
            artistsArray.add(artistModel.buildRequestJSON())
        }
        hashMap["artists"] = artistsArray
        return hashMap
    }
}
