/*
 * Holds the nullable "after" and "before" paging cursor strings that Gson reads.
 */
package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

data class Cursors(
    @SerializedName("after")
    val after: String?,
    @SerializedName("before")
    val before: String?
)
