/*
 * Gson sends the new login string under the "login" key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class UpdateLoginUser(
    @SerializedName("login") val login: String
)
