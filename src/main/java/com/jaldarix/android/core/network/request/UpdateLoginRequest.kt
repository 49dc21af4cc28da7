/*
 * Gson nests the login user object under a "user" key in the JSON body.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateLoginRequest(
    @SerializedName("user") val user: UpdateLoginUser
)
