/*
 * Keeps two composable lambdas for the downloaded-songs screen as single instances: a snackbar
 * renderer for a SnackbarHost slot and a page title for a lazy list item.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.composables.common.GradientPageTitle

object ComposableSingletonsDownloadedSongsScreenKt {
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { snackbarData -> GeniusSnackbarCompose(snackbarData = snackbarData) }

    /**
     * stringResource runs inside the lambda when it composes, so the object itself holds no
     * Context.
     */
    val downloadedTitle: @Composable (LazyItemScope.() -> Unit) = {
        GradientPageTitle(title = stringResource(R.string.downloaded))
    }
}
