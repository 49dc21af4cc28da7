/*
 * Holds a labelled performance credit and its artists. The list is filled from an existing
 * performance, or starts empty under a section's label, and is then edited by the caller;
 * buildRequestJSON nests each artist's own map under "artists".
 */
package com.jaldarix.android.core.model.editing

import com.jaldarix.android.core.model.CustomPerformance

class SongCreditsCustomPerformanceModel {
    val label: String
    val artists = ArrayList<SongCreditsArtistModel>()

    constructor(performance: CustomPerformance) {
        label = performance.label
        artists.addAll(performance.artists.map { SongCreditsArtistModel(it) })
    }

    constructor(section: SongCreditsSection) {
        // Sections with a null label, such as the artist sections, give an empty label here.
        label = section.label ?: ""
    }

    fun removeArtist(artistName: String) {
        // Removes only the first artist whose name matches. Returning right after removeAt stops
        // the loop from reading the shrunk list; with no match, nothing changes.
        for (index in 0 until artists.size) {
            if (artists[index].artistName == artistName) {
                artists.removeAt(index)
                return
            }
        }
    }

    fun addArtist(artistModel: SongCreditsArtistModel) {
        artists.add(artistModel)
    }

    fun buildRequestJSON(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("label", label)
            put("artists", artists.map { it.buildRequestJSON() })
        }
    }
}
