/*
 * Holds a custom performance credit: a label and a mutable list of artist view models. It is built
 * from a CustomPerformance, or from a SongCreditsSection with an empty list, and serializes to a
 * nested request map.
 */
package com.jaldarix.android.model.editing

import com.jaldarix.android.core.model.CustomPerformance

class SongCreditsCustomPerformanceViewModel {
    val label: String
    val artists =
        ArrayList<SongCreditsArtistViewModel>()

    constructor(performance: CustomPerformance) {
        label = performance.label
        artists.addAll(performance.artists.map { artist -> SongCreditsArtistViewModel(artist) })
    }

    constructor(section: SongCreditsSection) {
        // A null section label becomes an empty string, and no artists are added.
        label = section.label ?: ""
    }

    /**
     * Removes only the first artist whose name matches exactly. The break is needed because
     * removal shifts indexes past the precomputed size. With no match, the list is unchanged.
     */
    fun removeArtist(artistName: String) {
        val size = artists.size
        for (i in 0..size - 1) {
            if (artists[i].artistName == artistName) {
                artists.removeAt(i)
                break
            }
        }
    }

    fun addArtist(artistViewModel: SongCreditsArtistViewModel) {
        artists.add(artistViewModel)
    }

    fun buildRequestJSON(): HashMap<String, Any> {
        val obj = HashMap<String, Any>()
        obj["label"] = label
        obj["artists"] = artists.map { it.buildRequestJSON() }
        return obj
    }
}
