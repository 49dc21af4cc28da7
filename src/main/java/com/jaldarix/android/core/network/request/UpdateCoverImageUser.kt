/*
 * Gson sends the new header image URL under the custom_header_image_url key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateCoverImageUser(
    @SerializedName("custom_header_image_url") val customHeaderImageUrl: String
)
