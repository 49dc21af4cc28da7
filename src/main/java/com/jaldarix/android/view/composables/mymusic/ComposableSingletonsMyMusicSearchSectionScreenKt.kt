/*
 * Gives the search-section screen the same close and back icons, empty search-bar slot and
 * snackbar renderer as the search screen, plus six half-height spacer items. Each is a val on the
 * object, created once. Strings and dimensions are read only when a lambda composes.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.theme.dimens

object ComposableSingletonsMyMusicSearchSectionScreenKt {
    /** Close icon */
    val closeIcon: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close)) }
    /** Back icon */
    val backIcon: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_arrow_left), stringResource(R.string.go_back)) }
    /** Empty content of the docked search bar */
    val dockedSearchBar: @Composable (ColumnScope.() -> Unit) =
        { }
    /**
     * Passes each SnackbarData the host shows to the shared snackbar composable.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { snackbarData -> GeniusSnackbarCompose(snackbarData = snackbarData) }

    /**
     * All six spacers draw an identical dimens.half gap. Because they are separate vals, each call
     * site holds its own instance and can be edited without touching the others.
     */
    val halfSpacer1: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(dimens.half)) }
    val halfSpacer2: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(dimens.half)) }
    val halfSpacer3: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(dimens.half)) }
    val halfSpacer4: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(dimens.half)) }
    val halfSpacer5: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(dimens.half)) }
    val halfSpacer6: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(dimens.half)) }
}
