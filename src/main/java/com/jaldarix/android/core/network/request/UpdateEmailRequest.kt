/*
 * Gson nests an UpdateEmailUser object under a "user" key in the JSON body.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("user") val user: UpdateEmailUser
)
