/*
 * Holds the followed-songs screen's snackbar renderer and lazy-list page title, each a lambda
 * built once so repeated compositions receive the identical instance.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.composables.common.GradientPageTitle

object ComposableSingletonsFollowedSongsScreenKt {
    /**
     * The host passes in the current SnackbarData, and this lambda only delegates its rendering.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { snackbarData -> GeniusSnackbarCompose(snackbarData = snackbarData) }

    /** Page Header */
    val songsTitle: @Composable (LazyItemScope.() -> Unit) = {
        GradientPageTitle(title = stringResource(R.string.songs))
    }
}
