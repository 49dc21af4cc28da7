/*
 * Read-only contract for a video list's details, with an accessor for its latest episode.
 */
package com.jaldarix.android.model.interfaces

interface AnyVideoList {
    val id: Long
    val url: String
    val title: String
    val description: String
    val logoUrl: String
    fun anyLatestEpisode(): AnyTinyVideo
}
