/*
 * Pairs one played track with its "played_at" value, kept as an unparsed string.
 */
package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

data class SpotifyRecentTrackContainer(
    @SerializedName("track")
    val track: SpotifyTrackItem,
    @SerializedName("played_at")
    val playedAt: String
)
