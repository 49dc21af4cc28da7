/*
 * Collects the fixed composable pieces of the search screen: close and back icons, an empty
 * search-bar content slot, a snackbar renderer, a spacer and three section headers. The headers
 * share one look, onSurface text at 70% opacity followed by an extra-small spacer. They differ
 * only in label and top padding. Every lambda reads strings, painters and theme values when it
 * composes, so each one stays a single shared instance with no Context captured.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Each icon's content description comes from a string resource, which gives accessibility services
 * a localized label for the glyph.
 */
object ComposableSingletonsMyMusicSearchScreenKt {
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
     * Forwards the host's SnackbarData unchanged to the shared snackbar composable.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { snackbarData -> GeniusSnackbarCompose(snackbarData = snackbarData) }

    /**
     * Half-height spacer item
     */
    val spacerSmall: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(dimens.half))
    }

    /**
     * Searched result categories headers
     */
    val songsHeader: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            stringResource(R.string.songs),
            modifier = Modifier.padding(start = dimens.full, top = dimens.half),
            style = typography.normal,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
        )
        Spacer(Modifier.height(dimens.xSmall))
    }

    /**
     * Uses xLarge top padding where the songs header uses a half step, so this header stands
     * further from whatever item comes before it.
     */
    val artistsHeader: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            stringResource(R.string.artists),
            modifier = Modifier.padding(start = dimens.full, top = dimens.xLarge),
            style = typography.normal,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
        )
        Spacer(Modifier.height(dimens.xSmall))
    }

    /**
     * Has the same layout and xLarge top gap as the artists header, with only the label changed.
     * Because each header is its own lambda, a spacing change made to one leaves the other as it
     * is.
     */
    val albumsHeader: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            stringResource(R.string.albums),
            modifier = Modifier.padding(start = dimens.full, top = dimens.xLarge),
            style = typography.normal,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
        )
        Spacer(Modifier.height(dimens.xSmall))
    }
}
