/*
 * Wraps the onboarding stage, defaulting to SpotifyUnlinked.
 */
package com.jaldarix.android.flow.mymusiconboarding

data class MyMusicOnboardingState(
    val onboardingState: OnboardingState = OnboardingState.SpotifyUnlinked,
)
