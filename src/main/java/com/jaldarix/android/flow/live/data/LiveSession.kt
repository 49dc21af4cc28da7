/*
 * Gson model of a session with snake_case JSON keys mapped to camelCase properties; canViewLive
 * stays a plain String, comparable to CanViewLive.value.
 */
package com.jaldarix.android.flow.live.data

import com.google.gson.annotations.SerializedName

data class LiveSession(
    @SerializedName("can_view_live")
    val canViewLive: String,
    @SerializedName("session_token")
    val sessionToken: String,
    @SerializedName("profile_data")
    val profileData: ProfileData,
    @SerializedName("public_credentials")
    val publicCredentials: String
)
