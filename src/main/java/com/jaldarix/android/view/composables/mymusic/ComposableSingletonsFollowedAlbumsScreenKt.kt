/*
 * Keeps the followed-albums screen's snackbar renderer and page title as lambdas created once with
 * the object, so Compose receives the same instance on every recomposition.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.composables.common.GradientPageTitle

object ComposableSingletonsFollowedAlbumsScreenKt {
    /**
     * Matches the SnackbarHost slot signature and passes each shown SnackbarData straight through.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { snackbarData -> GeniusSnackbarCompose(snackbarData = snackbarData) }

    /** Page Header */
    val albumsTitle: @Composable (LazyItemScope.() -> Unit) = {
        GradientPageTitle(title = stringResource(R.string.albums))
    }
}
