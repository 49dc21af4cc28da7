/*
 * Implements MyMusicOnboardingViewModelContract with one onboarding stage chosen at construction
 * and no side effects. The stage goes into a MyMusicOnboardingState held in a state flow that no
 * method ever changes. Both checks answer true, so the screen behaves as if the user is logged in
 * and has downloaded songs. Every action and report method has an empty body, so calling them
 * never moves the stage forward.
 */
package com.jaldarix.android.flow.mymusiconboarding

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Defaults to SpotifyLinked, unlike MyMusicOnboardingState, whose own default is SpotifyUnlinked.
 */
internal class MyMusicOnboardingViewModelFake(onboardingState: OnboardingState = OnboardingState.SpotifyLinked) :
    MyMusicOnboardingViewModelContract {
    /**
     * A MutableStateFlow typed as StateFlow, so outside code cannot set it and the stage stays
     * fixed.
     */
    override val myMusicOnboardingState: StateFlow<MyMusicOnboardingState> =
        MutableStateFlow(value = MyMusicOnboardingState(onboardingState = onboardingState))

    override fun spotifyOptIn() {}
    override fun spotifyOptOut() {}
    override fun isLoggedIn(): Boolean = true
    override fun hasDownloadedSongs(): Boolean = true
    override fun checkSpotifyAuthStatus() {}
    override fun startSpotifyAuth(context: Context) {}
    override fun unlinkSpotify(context: Context) {}
    override fun relinkSpotify(context: Context) {}
    override fun enableSpotifyLyricsSuggestions(context: Context, enable: Boolean) {}
    override fun startBulkFollow(context: Context) {}
    override fun refreshSpotifyToken() {}
    override fun reportSpotifyAuthSuccess() {}
    override fun reportSpotifyAuthFailure(reason: String) {}
    override fun reportClickConnect() {}
    override fun reportClickDontUse() {}
    override fun reportClickNotNow() {}
    override fun reportClickEnableNotifs() {}
    override fun reportClickMaybeLater() {}
}
