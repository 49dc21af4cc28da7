/*
 * Gson nests the profile-photo user object under a "user" key in the JSON body.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateProfilePhotoRequest(
    @SerializedName("user") val user: UpdateProfilePhotoUser
)
