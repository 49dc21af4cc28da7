/*
 * Body for following one entity, holding only silent set to true.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class FollowEntityRequest {
    @SerializedName("silent")
    val silent = true
}
