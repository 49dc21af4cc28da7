/*
 * Enumerates four onboarding steps; declaration order sets each ordinal, INITIAL being 0.
 */
package com.jaldarix.android.view.composables.mymusic

enum class OnboardingStep {
    INITIAL,
    LOADING,
    LYRICS_NOTIFICATION,
    READ_NOTIFICATIONS,
}
