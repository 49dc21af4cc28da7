/*
 * Wraps Spotify sign-in, token refresh and listening-history calls behind SpotifyRepository, and
 * keeps tokens in Prefs rather than in this object. The two auth methods only build an
 * AuthorizationRequest and pass it to a caller-supplied callback, so launching the Spotify login
 * and storing its result happen elsewhere. The fetch methods read the stored access token and call
 * the Spotify REST API through getSpotifyResponseData, then turn results or failures into
 * ResponseData. Recently played tracks are also matched against the Genius lookup endpoint before
 * they are returned, so one call can make two network requests in sequence.
 */
package com.jaldarix.android.core.repository

import android.content.Context
import com.jaldarix.android.core.LookupQueriesGenerator
import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.getSpotifyResponseData
import com.jaldarix.android.core.network.request.LookupRequest
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.getParsedSpotifyGeniusTracks
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.spotify.sdk.android.auth.app.SpotifyNativeAuthUtil
import okhttp3.RequestBody
import timber.log.Timber

object SpotifyRepositoryImpl : SpotifyRepository {

    const val SOURCE_RECENT_SPOTIFY_SONGS = "recent_spotify_songs"
    const val SPOTIFY_PACKAGE_NAME = "com.spotify.music"
    private const val SPOTIFY_CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
    /**
     * Number of items asked for in each recently-played request.
     */
    private const val SPOTIFY_PAGE_SIZE = 50
    /**
     * CODE and TOKEN flows both request both scopes, so either result can read the recent history
     * and the current track.
     */
    private const val SPOTIFY_RECENTLY_PLAYED_SCOPE = "user-read-recently-played"
    private const val SPOTIFY_CURRENTLY_PLAYING_SCOPE = "user-read-currently-playing"
    private const val SPOTIFY_REDIRECT_URI = "genius-spotify://logincallback"

    /**
     * Holds the before cursor from the latest successful recently-played response. Each success
     * overwrites it, with null if the response carries no cursors, and a failure leaves it
     * unchanged.
     */
    private var nextCursor: String? = null

    override fun isSpotifyInstalled(context: Context): Boolean =
        SpotifyNativeAuthUtil.isSpotifyInstalled(context)

    /**
     * Builds an authorization-code request. The callback receives the request itself, not a code,
     * so the caller must launch it to obtain one.
     */
    override fun requestAccessCode(onTokenReceived: (AuthorizationRequest?) -> Unit) {
        Timber.tag("LOG-SPOTIFY").d("Requesting access code...")
        val request = AuthorizationRequest.Builder(
            SPOTIFY_CLIENT_ID,
            AuthorizationResponse.Type.CODE,
            SPOTIFY_REDIRECT_URI
        )
            .setScopes(arrayOf(SPOTIFY_RECENTLY_PLAYED_SCOPE, SPOTIFY_CURRENTLY_PLAYING_SCOPE))
            .build()

        continueSpotifyAuth(request, AuthorizationResponse.Type.CODE, onTokenReceived)
    }

    /**
     * Same as the code request except for the response type, which asks for an access token
     * directly.
     */
    override fun requestAccessToken(onTokenReceived: (AuthorizationRequest?) -> Unit) {
        Timber.tag("LOG-SPOTIFY").d("Requesting access token...")
        val request = AuthorizationRequest.Builder(
            SPOTIFY_CLIENT_ID,
            AuthorizationResponse.Type.TOKEN,
            SPOTIFY_REDIRECT_URI
        )
            .setScopes(arrayOf(SPOTIFY_RECENTLY_PLAYED_SCOPE, SPOTIFY_CURRENTLY_PLAYING_SCOPE))
            .build()

        continueSpotifyAuth(request, AuthorizationResponse.Type.TOKEN, onTokenReceived)
    }

    /**
     * Both request builders go through this method. For CODE or TOKEN it passes the request to the
     * callback synchronously. For any other type it returns without calling the callback. Both
     * public builders pass CODE or TOKEN, so through them the callback always fires.
     */
    private fun continueSpotifyAuth(
        request: AuthorizationRequest,
        type: AuthorizationResponse.Type,
        onTokenReceived: (AuthorizationRequest?) -> Unit
    ) {
        when (type) {
            AuthorizationResponse.Type.CODE,
            AuthorizationResponse.Type.TOKEN -> {
                Timber.tag("LOG-SPOTIFY").d("Authentification in progress...")
                onTokenReceived(request)
            }
            else -> return
        }
    }

    /**
     * Exchanges the stored refresh token for new tokens. On success both tokens are overwritten, a
     * null field becomes an empty string, and the expired flag is cleared. On failure Prefs stay
     * unchanged and only a log line and an analytics error are produced, so callers cannot read
     * the outcome from this method.
     */
    override suspend fun refreshSpotifyToken() {
        val spotifyRefreshResponse = getSpotifyResponseData {
            RestApis.suspendSpotifyAuthAPI.getRefreshToken(
                refreshToken = Prefs.getSpotifyRefreshToken(),
                clientId = SPOTIFY_CLIENT_ID,
            )
        }

        if (spotifyRefreshResponse.data != null) {
            Prefs.setSpotifyRefreshToken(spotifyRefreshResponse.data.refreshToken ?: "")
            Prefs.setSpotifyAccessToken(spotifyRefreshResponse.data.accessToken ?: "")
            Prefs.setSpotifyAccessTokenExpired(false)

            AnalyticsHandler.reportRelinkSpotifySuccess()
        } else {
            // The log prefers errorMessage and falls back to the exception only when no message
            // came back. Both branches report the same analytics error.
            if (spotifyRefreshResponse.errorMessage != null) {
                Timber.tag("LOG-SPOTIFY")
                    .d("Error refreshing token: ${spotifyRefreshResponse.errorMessage}")
                AnalyticsHandler.reportRelinkSpotifyError()
            } else {
                Timber.tag("LOG-SPOTIFY")
                    .d("Error refreshing token: ${spotifyRefreshResponse.exception}")
                AnalyticsHandler.reportRelinkSpotifyError()
            }
        }
    }

    override suspend fun fetchSpotifyRecentTracks(): ResponseData<List<ParsedSpotifyGeniusTrack>>? {
        // The token is read from Prefs on every call, so an earlier refresh takes effect here.
        val accessToken = "Bearer ${Prefs.getSpotifyAccessToken()}"
        val before = nextCursor

        val recentlyPlayedResponse = getSpotifyResponseData {
            RestApis.suspendSpotifyAPI.getRecentlyPlayedTracks(
                authorization = accessToken,
                limit = SPOTIFY_PAGE_SIZE,
            )
        }

        return if (recentlyPlayedResponse.data != null) {
            nextCursor = recentlyPlayedResponse.data.cursors?.before

            Timber.tag("LOG-SPOTIFY")
                .d("Total recently played songs from Spotify: ${recentlyPlayedResponse.data.items.size}")

            // A track played several times appears once, and distinctBy keeps its first
            // occurrence. Example: items A, B, A give A, B.
            val spotifyRecentTracks = recentlyPlayedResponse.data.items.distinctBy { it.track.id }

            // Tracks with no id or no name are dropped. Artist names are joined with ", " and a
            // null name becomes empty, so artists "X" and null give "X, ".
            val parsedTracks = spotifyRecentTracks
                .mapNotNull { spotifyTrack ->
                    with(spotifyTrack.track) {
                        if (id != null && name != null) {
                            LookupRequest.Query(
                                title = name!!,
                                key = id!!,
                                artist = artists.joinToString(separator = ", ") { it.name ?: "" },
                                provider = "spotify",
                                providerId = id
                            )
                        } else {
                            null
                        }
                    }
                }

            parsedTracks.forEach { query ->
                Timber.tag("LOG-SPOTIFY").d("Track: ${query.title} - ${query.artist}")
            }

            // When no queries are usable, the Genius lookup is skipped and an empty success is
            // returned instead of an error.
            if (parsedTracks.isEmpty()) {
                ResponseData(emptyList())
            } else {
                val dataResponse = lookupSongs(parsedTracks)
                // This return exits the whole function. Matched songs are merged with the
                // deduplicated Spotify items and ordered with the newest play first. On failure an
                // exception takes precedence over an error message. If the lookup result is null
                // or has neither error, the function returns null.
                return if (dataResponse?.data != null) {
                    Timber.tag("LOG-SPOTIFY")
                        .d("Total recently played songs from Spotify found: ${dataResponse.data.size}")

                    val spotifyGeniusTracks = getParsedSpotifyGeniusTracks(
                        spotifyRecentTracks,
                        dataResponse.data
                    ).sortedByDescending { it.parsedTrack.playedAt }
                    ResponseData(spotifyGeniusTracks)
                } else if (dataResponse?.exception != null) {
                    ResponseData(exception = dataResponse.exception)
                } else if (dataResponse?.errorMessage != null) {
                    ResponseData(errorMessage = dataResponse.errorMessage)
                } else {
                    null
                }
            }
        } else { // Error Fetching Recently Played Spotify Tracks
            ResponseData(
                errorMessage = recentlyPlayedResponse.errorMessage,
                errorMessages = recentlyPlayedResponse.errorMessages,
                exception = recentlyPlayedResponse.exception
            )
        }
    }

    override suspend fun fetchSpotifyCurrentTrack(): ResponseData<LookupRequest.Query?> {
        val accessToken = "Bearer ${Prefs.getSpotifyAccessToken()}"

        val currentPlayingResponse = getSpotifyResponseData {
            RestApis.suspendSpotifyAPI.getCurrentlyPlayingTrack(
                authorization = accessToken,
                market = "US"
            )
        }

        return if (currentPlayingResponse.data != null) {
            // A null item still yields a query, with an empty title and key and a null artist. An
            // empty key, not null data, therefore marks a missing item.
            val track = currentPlayingResponse.data.item.let { item ->
                val trackId = item?.id ?: ""
                LookupRequest.Query(
                    title = item?.name ?: "",
                    key = trackId,
                    artist = item?.artists?.joinToString(separator = ", ") { it.name },
                    provider = "spotify",
                    providerId = trackId
                )
            }
            ResponseData(track)
        } else if (currentPlayingResponse.errorMessage != null) {
            // Expiry is detected by the substring "401" in the error text. Any message containing
            // those digits is reported as an expired token, with the original text appended.
            if (currentPlayingResponse.errorMessage.contains("401")) { // Token Expired
                ResponseData(errorMessage = "Token Expired - Error: 401 - Message: ${currentPlayingResponse.errorMessage}")
            } else {
                ResponseData(errorMessage = "Something went wrong when looking for Spotify songs: ${currentPlayingResponse.errorMessage}")
            }
        } else {
            // This branch is reached when neither data nor errorMessage is set. The exception is
            // turned into text, so a null exception yields "Error: null".
            ResponseData(errorMessage = "Error: ${currentPlayingResponse.exception}")
        }
    }

    /**
     * Puts all queries into one LookupRequest, serializes it with LookupQueriesGenerator and sends
     * a single Genius lookup call. getResponseData wraps the result.
     */
    private suspend fun lookupSongs(queries: List<LookupRequest.Query>): ResponseData<SongLookupList>? {
        val lookupRequest = LookupRequest(queries)
        Timber.tag("LOG-SPOTIFY").d("LookupSongs - Queries size: ${queries.size}")
        val requestBody: RequestBody = LookupQueriesGenerator.lookupToRequestBody(lookupRequest)

        return getResponseData {
            RestApis.suspendGeniusAPI.lookupSong(requestBody)
        }
    }
}
