/*
 * Declares a Retrofit call that posts form-encoded fields to the relative path token, trading a
 * refresh token and client id for a SpotifyTokenResponse wrapped in Response so callers can read
 * the HTTP status.
 */
package com.jaldarix.android.core.network.service

import com.jaldarix.android.core.network.response.spotify.SpotifyTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SpotifyAuthService {

    @FormUrlEncoded
    @POST("token")
    suspend fun getRefreshToken(
            @Field("grant_type") grantType: String = "refresh_token",
            @Field("refresh_token") refreshToken: String?,
            @Field("client_id") clientId: String
    ): Response<SpotifyTokenResponse>
}
