/*
 * Pairs a TinyUserResponse with an optional pinned role and an attribution value that defaults to
 * 0.0 when absent.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class SongScholarResponse {
    @SerializedName("pinned_role")
    var pinnedRole: String? = null

    @SerializedName("attribution_value")
    var attributionValue: Double = 0.0

    var user: TinyUserResponse? = null
}
