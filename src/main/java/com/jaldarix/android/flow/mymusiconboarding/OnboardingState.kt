/*
 * Lists the Spotify link stages that MyMusicOnboardingState can hold.
 */
package com.jaldarix.android.flow.mymusiconboarding

enum class OnboardingState {
    SpotifyUnlinked,
    SpotifyError,
    SpotifyAuthenticating,
    SpotifyLinked,
    SpotifyLinkedWithLyricSuggestions,
    SpotifyTokenExpired,
}
