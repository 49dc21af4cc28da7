/*
 * Gson reads one page of recently played entries into this class, together with its paging data:
 * the nullable "next" link, the nullable cursors and the page limit.
 */
package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

data class SpotifyRecentTracksResponse(
    @SerializedName("items")
    val items: List<SpotifyRecentTrackContainer> = emptyList(),
    @SerializedName("next")
    val next: String?,
    @SerializedName("cursors")
    val cursors: Cursors?,
    @SerializedName("limit")
    val limit: Int
)
