package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * Login with a username (or email) and password, on the "password" grant.
 */
data class EmailLoginRequest(
    @SerializedName("username")
    private val username: String,
    @SerializedName("password")
    private val password: String
) : AuthRequest(username, "password")
