/*
 * Supplies the followed-artists screen with a header for a lazy list and a snackbar renderer, both
 * fixed lambdas that read resources only when composed.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.composables.common.GradientPageTitle

/** Single instances of common unchanging lambdas. */
object ComposableSingletonsFollowedArtistsScreenKt {
    /** Header */
    val artistsTitle: @Composable (LazyItemScope.() -> Unit) = {
        GradientPageTitle(title = stringResource(R.string.artists))
    }

    /**
     * Forwards each SnackbarData the host shows, unchanged, to the shared snackbar composable.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { data -> GeniusSnackbarCompose(snackbarData = data) }
}
