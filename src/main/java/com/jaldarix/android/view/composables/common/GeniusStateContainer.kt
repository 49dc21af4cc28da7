/*
 * Shared Compose building blocks for screen states and lists. GeniusStateContainer centres a
 * placeholder such as GeniusLoading and can make the whole area a retry target. A paged list pairs
 * LoadMoreEffect, which asks for the next page, with LoadingFooter, shown while that page loads.
 * The pull-to-refresh box and the bottom sheet wrap the Material 3 components, and the sheet adds
 * the theme's surface colour.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.dimens

/** Minimum height of a Genius input field or picker. */
val geniusFieldMinHeight: Dp = 48.dp

/** Side padding of home content: wider screens centre the content in a 600dp column. */
@Composable
fun homeContentSidePadding(): Dp {
    val width = LocalConfiguration.current.screenWidthDp.dp
    // Example: an 800dp wide screen gives (800 - 600) / 2 = 100dp on each side, and 600dp or less
    // gives 0, so the content never exceeds a 600dp column.
    return if (width > 600.dp) (width - 600.dp) / 2 else 0.dp
}

/** Full-size centred box for a screen state (loading, error, empty); with [onRetry], a tap retries. */
@Composable
fun GeniusStateContainer(
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    placeholderBlock: @Composable BoxScope.() -> Unit,
) {
    // The clickable modifier is added only with onRetry, so a box without retry takes no taps and
    // shows no ripple.
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(if (onRetry != null) Modifier.clickable { onRetry() } else Modifier),
        contentAlignment = Alignment.Center,
        content = placeholderBlock,
    )
}

@Composable
fun GeniusLoading(modifier: Modifier = Modifier) {
    // Drawn in the theme's onSurface colour, so it stands out against surface backgrounds in light
    // and dark themes.
    CircularProgressIndicator(modifier = modifier, color = MaterialTheme.colorScheme.onSurface)
}

/** Spinner row shown below a list while its next page loads. */
@Composable
fun LoadingFooter(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(dimens.full), contentAlignment = Alignment.Center) {
        GeniusLoading()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeniusPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Passes every argument through unchanged.
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier, content = content)
}

/** Calls [onLoadMore] once each time the last of [itemCount] items comes into view. */
@Composable
fun LoadMoreEffect(listState: LazyListState, itemCount: Int, onLoadMore: () -> Unit) {
    // The remember keys rebuild the derived state when the list state or the count changes.
    // derivedStateOf recomposes only when atEnd flips, not on each scroll frame.
    val atEnd by remember(listState, itemCount) {
        derivedStateOf {
            // With nothing laid out, last is -1, so atEnd stays false.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // Example: with itemCount 20, a last visible index of 19 gives true and 18 gives
            // false. An empty list never triggers a load.
            itemCount > 0 && last >= itemCount - 1
        }
    }
    // Keyed on both values, so a new page that raises itemCount while the end is still visible
    // runs the effect again and can chain loads. Staying at the end with the same count does not
    // run it again.
    LaunchedEffect(atEnd, itemCount) {
        if (atEnd) onLoadMore()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeniusModalBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The sheet's container colour is set to the theme's surface colour.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        content = content,
    )
}
