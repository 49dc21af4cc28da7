/*
 * Maps "is_playing" plus a nullable "item" track, which stays null when the JSON gives none.
 */
package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

data class SpotifyCurrentlyPlayingResponse(
    @SerializedName("is_playing")
    val isPlaying: Boolean,
    @SerializedName("item")
    val item: SpotifyTrackItem?
)
