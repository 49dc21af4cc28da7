/*
 * Gson sends the new profile photo URL under the photo_url key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateProfilePhotoUser(
    @SerializedName("photo_url") val photoUrl: String
)
