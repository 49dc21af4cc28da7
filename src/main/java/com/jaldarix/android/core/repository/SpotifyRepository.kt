/*
 * Declares the Spotify operations that callers depend on: checking whether Spotify is installed,
 * requesting an access code or token through a callback that may receive null, refreshing the
 * token, and fetching recent and current tracks as ResponseData.
 */
package com.jaldarix.android.core.repository

import android.content.Context
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.request.LookupRequest
import com.spotify.sdk.android.auth.AuthorizationRequest

interface SpotifyRepository {
    fun isSpotifyInstalled(context: Context): Boolean

    fun requestAccessCode(onTokenReceived: (AuthorizationRequest?) -> Unit)

    fun requestAccessToken(onTokenReceived: (AuthorizationRequest?) -> Unit)

    suspend fun refreshSpotifyToken()

    suspend fun fetchSpotifyRecentTracks(): ResponseData<List<ParsedSpotifyGeniusTrack>>?

    suspend fun fetchSpotifyCurrentTrack(): ResponseData<LookupRequest.Query?>
}
