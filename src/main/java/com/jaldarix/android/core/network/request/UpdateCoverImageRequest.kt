/*
 * Gson nests the cover-image user object under a "user" key in the JSON body.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateCoverImageRequest(
    @SerializedName("user") val user: UpdateCoverImageUser
)
