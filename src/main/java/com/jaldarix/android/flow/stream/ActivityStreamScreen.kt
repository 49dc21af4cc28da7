/*
 * Shows the activity stream by collecting the view model's UI state and picking a loading, empty,
 * error or content view inside a pull-to-refresh box under a toolbar. Content goes to a lazy list
 * that asks for more pages through LoadMoreEffect and adds a spinner footer while the next page
 * loads. Each row shows an avatar, an icon and score coloured by the sign of iq, the body text, an
 * optional note on how the link will open, and a relative time. Refresh, retry, item clicks and
 * paging are all passed to the view model, which owns the state.
 */
package com.jaldarix.android.flow.stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.StreamLineItem
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.flow.webview.WebFeatures
import com.jaldarix.android.security.StreamUrlPolicy
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.AvatarImage
import com.jaldarix.android.view.composables.common.GeniusPullToRefreshBox
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LoadMoreEffect
import com.jaldarix.android.view.composables.common.SimpleNetworkImage
import com.jaldarix.android.view.composables.utils.toAnnotatedString
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.alertRed
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.successGreen
import com.jaldarix.android.view.theme.typography

/**
 * Longer body text is cut at this many lines and ends with an ellipsis.
 */
private const val BODY_MAX_LINES = 3

@Composable
fun ActivityStreamScreen(singleClickHandler: SingleClickHandler, viewModel: ActivityStreamViewModelContract) {
    // Each new state emission recomposes the screen, and state.value is read separately for the
    // refresh flag, content state and load-more flag.
    val state = viewModel.activityStreamUiState.collectAsState()
    GeniusAppTheme {
        // Zero content insets stop the Scaffold from adding system-bar padding, so paddingValues
        // below only makes room for the top bar.
        Scaffold(
            topBar = {
                GeniusToolbar(singleClickHandler = singleClickHandler)
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues: PaddingValues ->

            GeniusPullToRefreshBox(
                isRefreshing = state.value.isRefreshing,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                // Binding the state to s smart-casts it, which gives the Content branch access to
                // items.
                when (val s = state.value.contentState) {
                    StreamContentState.Loading -> GeniusStateContainer {
                        CircularProgressIndicator()
                    }
                    StreamContentState.Empty -> GeniusStateContainer {
                        Text(text = stringResource(R.string.activity_stream_empty_title))
                    }
                    // Only the error view offers a retry, and it calls retry() rather than
                    // refresh().
                    StreamContentState.Error -> GeniusStateContainer(
                        onRetry = { viewModel.retry() },
                    ) {
                        Text(text = stringResource(R.string.activity_stream_error_title))
                    }
                    is StreamContentState.Content -> {
                        // isLoadingMore comes from the top-level state and is separate from the
                        // content state, so the items stay on screen while a page loads.
                        StreamList(
                            items = s.items,
                            isLoadingMore = state.value.isLoadingMore,
                            onItemClick = { viewModel.onItemClick(it) },
                            onLoadMore = { viewModel.loadMore() },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun StreamList(
    items: List<StreamLineItem>,
    isLoadingMore: Boolean,
    onItemClick: (StreamLineItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The same remembered list state goes to both LoadMoreEffect and the LazyColumn, so the effect
    // sees the real scroll position, and the position survives recomposition.
    val listState = rememberLazyListState()
    LoadMoreEffect(
        listState = listState,
        itemCount = items.size,
        onLoadMore = { onLoadMore() },
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Stable keys keep row identity when pages are appended, and LazyColumn throws if two
        // items share a key.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key },
        ) { index, item ->
            val showDivider = index < items.lastIndex || isLoadingMore
            // A divider follows every row except the last, unless the loading footer comes after
            // it; with 3 items lastIndex is 2, so rows 0 and 1 always get one and row 2 only while
            // isLoadingMore is true.
            ActivityStreamRow(
                item = item,
                showDivider = showDivider,
                onClick = { onItemClick(item) },
            )
        }
        if (isLoadingMore) {
            // The footer key must not match any item key, or the list fails on a duplicate key.
            item(key = "loading-footer") {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
private fun ActivityStreamRow(item: StreamLineItem, showDivider: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    // 60% onSurface is used for a zero score, the subtitle and the timestamp.
    val secondaryText = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    // Positive iq gives green and negative gives red; this one colour tints both the icon and the
    // score text.
    val iqColor = when {
        item.iq > 0f -> successGreen
        item.iq < 0f -> alertRed
        else -> secondaryText
    }
    // The result is cached per url value and is worked out again only when the url changes, not
    // when WebFeatures.isEnabled() changes.
    val canOpen = remember(item.url) {
        WebFeatures.isEnabled() && StreamUrlPolicy.isAllowed(item.url)
    }
    // Rows without an in-app destination tell the user how the link will be handled.
    val subtitle = when {
        // For example, apiPath null with a url present that is blocked by policy or by disabled
        // web features gives the browser note; apiPath null with no url gives the cannot-open
        // note; any row with an apiPath gets no subtitle.
        item.apiPath == null && item.url != null && !canOpen -> stringResource(R.string.notification_open_in_browser)
        item.apiPath == null && item.url == null -> stringResource(R.string.notification_cannot_open)
        else -> null
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding, so the touch target and ripple cover the padded area,
        // and rows are at least 72dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 72.dp)
                .clickable(onClick = { onClick() })
                .padding(horizontal = dimens.full, vertical = dimens.full),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarImage(imageUrl = item.avatarUrl)
            // The fixed 32dp column keeps body text lined up across rows whether or not a score is
            // shown.
            Column(
                modifier = Modifier
                    .padding(start = dimens.full)
                    .width(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is tinted with iqColor, so its colour follows the sign of the score.
                SimpleNetworkImage(
                    imageUrl = item.iconUrl ?: "",
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp),
                    contentScale = ContentScale.Fit,
                    backgroundColor = Color.Transparent,
                    colorFilter = ColorFilter.tint(iqColor),
                )
                // Float.toString keeps the decimal, so iq 2f shows "+2.0", -1f shows "-1.0", and
                // 0f shows no text at all.
                val iqText = when {
                    item.iq > 0f -> "+${item.iq}"
                    item.iq < 0f -> item.iq.toString()
                    else -> null
                }
                iqText?.let {
                    Text(
                        text = it,
                        color = iqColor,
                        maxLines = 1,
                        style = typography.small.copy(fontWeight = FontWeight.Normal),
                    )
                }
            }
            // weight(1f) gives the body all the width left after the avatar, score column and time
            // column.
            Column(
                modifier = Modifier
                    .padding(start = dimens.full)
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // Converting to an annotated string is cached and runs again only when the body
                // text changes.
                val body = remember(item.body) { item.body.toAnnotatedString() }
                Text(
                    text = body,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = BODY_MAX_LINES,
                    style = typography.normal.copy(fontWeight = FontWeight.Normal),
                )
                subtitle?.let {
                    Text(
                        text = it,
                        color = secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.small.copy(fontWeight = FontWeight.Normal),
                    )
                }
            }
            // A timestamp of zero or less hides the time column, so the body takes that width too.
            if (item.timestamp > 0L) {
                // The relative text is cached per timestamp, so it stays the same while the row
                // remains composed with that value.
                val timeText = remember(item.timestamp) {
                    TextUtil.formatAsRelativeTime(item.timestamp, context).toString()
                }
                // The time column is a fixed 75dp wide, right-aligned and up to two lines long.
                Text(
                    text = timeText,
                    modifier = Modifier
                        .padding(start = dimens.full)
                        .width(75.dp),
                    color = secondaryText,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.small,
                )
            }
        }
        // The divider is inset to match the row's horizontal padding and drawn at 20% onSurface.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimens.full),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
            )
        }
    }
}

/**
 * Shows one row with a positive score and an apiPath, and one with a negative score, no apiPath
 * and a url, so the second may show the browser note.
 */
@Preview
@Composable
private fun ActivityStreamScreenPreview() {
    val items = listOf(
        StreamLineItem(
            key = "1",
            body = "Sample User upvoted your annotation on Song Title",
            iconUrl = "",
            avatarUrl = "",
            timestamp = System.currentTimeMillis() / 1000 - 3600,
            iq = 2f,
            apiPath = "/songs/1",
            url = "https://lyrics.example/songs/1",
        ),
        StreamLineItem(
            key = "2",
            body = "Someone rejected your annotation",
            iconUrl = "",
            avatarUrl = "",
            timestamp = System.currentTimeMillis() / 1000 - 86400,
            iq = -1f,
            apiPath = null,
            url = "https://lyrics.example/a",
        ),
    )
    GeniusAppTheme {
        // The fake view model is seeded directly with Content state, so no loading or refresh path
        // runs.
        ActivityStreamScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = ActivityStreamViewModelFake(
                ActivityStreamUiState(
                    contentState = StreamContentState.Content(items),
                ),
            ),
        )
    }
}

/**
 * Draws the empty-state container alone, without the toolbar or refresh box.
 */
@Preview
@Composable
private fun ActivityStreamScreenEmptyPreview() {
    GeniusAppTheme {
        GeniusStateContainer {
            Text(text = stringResource(R.string.activity_stream_empty_title))
        }
    }
}
