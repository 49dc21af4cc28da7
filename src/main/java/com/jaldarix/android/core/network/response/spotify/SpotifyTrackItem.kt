/*
 * Holds a track's nullable id and name and its artists, which are empty by default when the class
 * is constructed directly.
 */
package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

data class SpotifyTrackItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("artists")
    val artists: List<SpotifyArtist> = emptyList()
)
