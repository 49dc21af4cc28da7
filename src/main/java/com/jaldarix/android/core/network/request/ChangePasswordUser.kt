/*
 * Holds the single password field sent under the user key.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordUser(
    @SerializedName("password")
    val password: String = ""
)
