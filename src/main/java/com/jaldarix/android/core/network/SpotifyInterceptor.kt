package com.jaldarix.android.core.network

import com.jaldarix.android.core.persistence.Prefs
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor of the Spotify Web API client. With the developer option
 * [Prefs.spotifyErrorForced] on, the request is not sent and a Spotify-style 401 error comes back.
 */
class SpotifyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        if (Prefs.spotifyErrorForced) forcedSpotifyError(chain, "The access token expired")
        else chain.proceed(chain.request())
}

/**
 * Interceptor of the Spotify accounts (token) client. With the developer option
 * [Prefs.spotifyAuthErrorForced] on, the request is not sent and a Spotify-style 401 error comes
 * back.
 */
class SpotifyAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        if (Prefs.spotifyAuthErrorForced) forcedSpotifyError(chain, "Invalid refresh token")
        else chain.proceed(chain.request())
}

private fun forcedSpotifyError(chain: Interceptor.Chain, message: String): Response {
    val json = """{"error":{"status":401,"message":"$message"}}"""
    return Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(401)
        .message(message)
        .body(json.toResponseBody("application/json".toMediaTypeOrNull()))
        .build()
}

