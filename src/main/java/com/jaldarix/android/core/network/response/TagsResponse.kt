/*
 * Gson wrapper for a nullable list of tags from the server.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class TagsResponse(
    @SerializedName("tags") val tags: List<TagItemResponse>? = null
)
