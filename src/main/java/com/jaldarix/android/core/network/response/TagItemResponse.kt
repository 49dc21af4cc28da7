/*
 * Gson model of a single tag with a nullable id and name.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class TagItemResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null
)
