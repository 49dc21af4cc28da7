package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * A one-time handoff token; a missing key leaves null.
 */
data class WebviewHandoffResponse(
    @SerializedName("token") val token: String? = null
)
