/*
 * Parses Spotify's error JSON, the same shape the forced-error interceptors return, into a status
 * and a nullable message.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * Spotify's error body: {"error": {"status": 401, "message": "..."}}.
 */
class SpotifyErrorResponse(
    @SerializedName("error")
    val error: SpotifyError
) {
    class SpotifyError(
        @SerializedName("status")
        val status: Int,
        @SerializedName("message")
        val message: String?
    )
}
