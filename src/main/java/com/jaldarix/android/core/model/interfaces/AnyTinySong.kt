/*
 * Compact song summary with titles, artist names, image URLs, API path and id.
 */
package com.jaldarix.android.core.model.interfaces

interface AnyTinySong {
    val title: String?
    val fullTitle: String?
    var primaryArtistNames: String?
    val headerImageUrl: String?
    val songArtImageUrl: String?
    val songArtImageArtworkUrl: String?
    val apiPath: String?
    val url: String?
    val id: Long
    /**
     * Supplies the song's activity counters as an AnySongStats.
     */
    fun anySongStats():AnySongStats
}
