/*
 * Gson-mapped pairing of a required label with the artists, as ArtistParam entries, under it.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class CustomPerformanceParam(
    @SerializedName("label") val label: String,
    @SerializedName("artists") val artists: List<ArtistParam>
)
