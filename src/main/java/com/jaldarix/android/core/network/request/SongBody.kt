/*
 * Identifies a song by id together with its updated_by_human_at value, both sent as Long numbers.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class SongBody(
    @SerializedName("id")
    val id:Long,

    @SerializedName("updated_by_human_at")
    val updatedByHumanAt:Long


) {
}
