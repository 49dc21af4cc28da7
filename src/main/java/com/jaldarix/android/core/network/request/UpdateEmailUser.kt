package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * The new email address, sent under "email".
 */
data class UpdateEmailUser(
    @SerializedName("email") val email: String
)
