/*
 * Read-only contract for song summary fields such as titles, API path and image URLs, plus an
 * accessor returning its stats as AnySongStats.
 */
package com.jaldarix.android.model.interfaces

interface AnyTinySong {
    val id: Long
    val title: String
    val fullTitle: String
    val apiPath: String
    val headerImageUrl: String
    val songArtImageUrl: String
    val songArtImageArtworkUrl: String

    val url: String
    val primaryArtistNames: String

    fun anySongStats(): AnySongStats
}
