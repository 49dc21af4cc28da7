/*
 * Pairs two Long timestamps, sent as lyrics_updated_at and updated_by_human_at.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class ClientTimestamps(
    @SerializedName("lyrics_updated_at")
    val lyricsUpdatedAt: Long,
    @SerializedName("updated_by_human_at")
    val updatedByHumanAt: Long
)
