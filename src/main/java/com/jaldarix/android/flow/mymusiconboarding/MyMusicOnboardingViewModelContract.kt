/*
 * Declares what the My Music onboarding screen needs from its view model: one observable
 * onboarding state, Spotify link actions, two yes-or-no checks, and a group of report calls. Auth,
 * unlink, relink, lyric suggestion and bulk follow actions take an Android Context, while opt-in,
 * opt-out, status check and token refresh do not.
 */
package com.jaldarix.android.flow.mymusiconboarding

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface MyMusicOnboardingViewModelContract {
    val myMusicOnboardingState: StateFlow<MyMusicOnboardingState>

    fun spotifyOptIn()
    fun spotifyOptOut()
    fun isLoggedIn(): Boolean
    fun hasDownloadedSongs(): Boolean
    fun checkSpotifyAuthStatus()
    fun startSpotifyAuth(context: Context)
    fun unlinkSpotify(context: Context)
    fun relinkSpotify(context: Context)
    fun enableSpotifyLyricsSuggestions(context: Context, enable: Boolean)
    fun startBulkFollow(context: Context)
    fun refreshSpotifyToken()

    fun reportSpotifyAuthSuccess()
    fun reportSpotifyAuthFailure(reason: String)
    fun reportClickConnect()
    fun reportClickDontUse()
    fun reportClickNotNow()
    fun reportClickEnableNotifs()
    fun reportClickMaybeLater()
}
