/*
 * Request body for following many songs: callers give only the ids, while silent and
 * followable_type are fixed.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class BulkFollowEntityRequest(
    @SerializedName("followable_ids")
    val followableIds: List<Long>
) {
    @SerializedName("silent")
    val silent = true
    @SerializedName("followable_type")
    val followableType = "song"
}
