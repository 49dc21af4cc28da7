/*
 * Holds the search-results screen's snackbar renderer and a small spacer item, both lambdas made
 * once, so list items and the host reuse one instance.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.theme.dimens

object ComposableSingletonsMyMusicSearchResultsScreenKt {
    /**
     * Delegates each SnackbarData to the shared snackbar, so this screen draws snackbars with the
     * same composable as the other screens here.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { snackbarData -> GeniusSnackbarCompose(snackbarData = snackbarData) }
    /**
     * Small spacer item
     */
    val spacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(dimens.half))
    }
}
