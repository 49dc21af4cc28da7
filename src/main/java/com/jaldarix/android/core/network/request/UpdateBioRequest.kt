/*
 * Request body that nests an UpdateBioUser under the "user" key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateBioRequest(
    @SerializedName("user")
    val user: UpdateBioUser,
)
