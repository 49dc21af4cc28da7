/*
 * Gson turns this into a JSON body with a relationship type and the song_ids list.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class SongRelationshipParam(
    @SerializedName("type") val type: String,
    @SerializedName("song_ids") val songIds: List<Long>
)
