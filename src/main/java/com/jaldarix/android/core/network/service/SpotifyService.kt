/*
 * Declares Retrofit GET calls against the current user's player and library paths. Every call
 * takes the Authorization header value as an argument, so the caller builds and supplies it each
 * time. Each result is wrapped in Response, so callers check the status before using the body.
 */
package com.jaldarix.android.core.network.service

import com.jaldarix.android.core.network.response.spotify.SpotifyCurrentlyPlayingResponse
import com.jaldarix.android.core.network.response.spotify.SpotifyRecentTracksResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SpotifyService {

    /**
     * Retrofit leaves a null query value out of the URL, so with the default only limit is sent.
     */
    @GET("me/player/recently-played")
    suspend fun getRecentlyPlayedTracks(
            @Header("Authorization") authorization: String,
            @Query("limit") limit: Int,
            @Query("before") before: String? = null
    ): Response<SpotifyRecentTracksResponse>

    @GET("me/player/currently-playing")
    suspend fun getCurrentlyPlayingTrack(
            @Header("Authorization") authorization: String,
            @Query("market") market: String,
            @Query("additional_types") additionalTypes: String = "track"
    ): Response<SpotifyCurrentlyPlayingResponse>

    /**
     * This call and the two below return the raw ResponseBody, so parsing the JSON and stepping
     * limit and offset through pages fall to the caller.
     */
    @GET("me/tracks")
    suspend fun getSavedTracks(
            @Header("Authorization") authorization: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("market") market: String
    ): Response<ResponseBody>

    @GET("me/albums")
    suspend fun getSavedAlbums(
            @Header("Authorization") authorization: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("market") market: String
    ): Response<ResponseBody>

    /**
     * Unlike before above, after is non-null here, so the caller must always pass a value for it.
     */
    @GET("me/following")
    suspend fun getFollowedArtists(
            @Header("Authorization") authorization: String,
            @Query("type") type: String = "artist",
            @Query("limit") limit: Int,
            @Query("after") after: String
    ): Response<ResponseBody>
}
