/*
 * Keeps a single snackbar-rendering lambda for the onboarding screen, which forwards the host's
 * SnackbarData to the shared snackbar composable.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose

/** Single instances of common unchanging lambdas. */
object ComposableSingletonsMyMusicOnboardingScreenKt {
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { data -> GeniusSnackbarCompose(snackbarData = data) }
}
