/*
 * Login body with username, password and a second-factor type and credential; the superclass gets
 * the username and the fixed string password.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

data class Email2faLoginRequest(
    @SerializedName("username")
    private val username: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("second_factor_type")
    private val type: String,
    @SerializedName("second_factor_credential")
    private val credential: String
) : AuthRequest(username, "password")
