/*
 * Wraps SongMetadataChanges so the JSON body nests them under a song key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class SongMetadataUpdateRequest(
    @SerializedName("song") val changes: SongMetadataChanges
)
