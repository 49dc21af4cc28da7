package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

/**
 * An artist of a Spotify track; only the name is read.
 */
data class SpotifyArtist(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String
)
