/*
 * Nests the ChangePasswordUser under key user, giving user.password in JSON.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("user")
    val user: ChangePasswordUser
)
