package com.jaldarix.android.core.network.response.spotify

import com.google.gson.annotations.SerializedName

// Representación de la respuesta de token
data class SpotifyTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Int, // Tiempo de vida del token
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null // Token para refrescar el access token
)
