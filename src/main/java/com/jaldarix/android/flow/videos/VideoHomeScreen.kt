/*
 * Renders a video listing screen from a view model's state flow: a toolbar with a back action sits
 * above a pull-to-refresh area. That area shows a loading placeholder, an error placeholder with
 * retry, or a paged list of video cards. VideoHomeScreen collects the state and picks the branch.
 * VideoHomeList lays out a header, one card per item, and a footer that shows either progress or a
 * button asking the view model for the next page. A preview drives the screen through a fake view
 * model holding two sample cards.
 */
package com.jaldarix.android.flow.videos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ContentCard
import com.jaldarix.android.view.composables.common.ContentCardVariant
import com.jaldarix.android.view.composables.common.GeniusPullToRefreshBox
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.LoadingFooter
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.composables.common.homeContentSidePadding
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.grey4

@Composable
fun VideoHomeScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: VideoHomeViewModelContract,
    onBackPressed: () -> Unit,
) {
    // collectAsState recomposes the screen on each emission, and every branch below reads from
    // this one snapshot of the state.
    val state by viewModel.videoHomeUiState.collectAsState()

    GeniusAppTheme {
        // Content window insets are zeroed, so the padding handed to the body covers the top bar
        // only and not the system bars.
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackPressed = onBackPressed,
                    leftOption = LeftOption.Back,
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            GeniusAppTheme(isDarkTheme = true) {
                // The body switches to the dark theme while the toolbar keeps the outer theme, so
                // the background colour here comes from the dark scheme. The refresh indicator
                // follows isRefreshing, which is separate from contentState, so the current list
                // stays visible during a refresh.
                GeniusPullToRefreshBox(
                    isRefreshing = state.isRefreshing,
                    onRefresh = { viewModel.refresh() },
                    modifier = Modifier.padding(padding).fillMaxSize().background(MaterialTheme.colorScheme.background),
                ) {
                    // Binding the value lets the Content branch read its items after the smart
                    // cast, while Loading and Error are matched by equality without is.
                    when (val content = state.contentState) {
                        VideoHomeContentState.Loading ->
                            GeniusStateContainer { loadingContent() }

                        // The error placeholder calls retry, not refresh, so the two actions stay
                        // separate in the view model.
                        VideoHomeContentState.Error ->
                            GeniusStateContainer(onRetry = { viewModel.retry() }) { errorContent() }

                        is VideoHomeContentState.Content ->
                            VideoHomeList(
                                items = content.items,
                                isLoadingMore = state.isLoadingMore,
                                hasMore = state.hasMore,
                                onItemClick = viewModel::onItemClick,
                                onLoadMore = viewModel::loadMore,
                            )
                    }
                }
            }
        }
    }
}

@Composable
private fun VideoHomeList(
    items: List<ContentCardItem>,
    isLoadingMore: Boolean,
    hasMore: Boolean,
    onItemClick: (ContentCardItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The header and footer use fixed string keys, which cannot clash with the Long item ids used
    // for the cards.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item(key = "header") { headerContent() }
        // Keys come from item.id, so ids must be unique within the list, because LazyColumn
        // rejects duplicate keys. Stable keys also let scroll position follow items when a new
        // page is appended.
        itemsIndexed(items, key = { _, item -> item.id }) { _, item ->
            ContentCard(
                item = item,
                onItemClick = { onItemClick(item) },
                variant = ContentCardVariant.VideoSeries,
                accentColor = grey4,
            )
        }
        // The footer item is always present, but its content depends on state. For example,
        // isLoadingMore true with hasMore true shows the spinner, false with true shows the
        // button, and false with false renders nothing.
        item(key = "load-more") {
            if (isLoadingMore) {
                LoadingFooter()
            } else if (hasMore) {
                // Padding is applied twice: the shared side padding first, then extra inset and
                // spacing from the theme dimensions.
                RoundedButton(
                    text = stringResource(R.string.load_more),
                    style = Style.Outlined,
                    onClick = onLoadMore,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = homeContentSidePadding())
                        .padding(
                            start = dimens.xxLarge,
                            top = dimens.full,
                            end = dimens.xxLarge,
                            bottom = dimens.xxLarge,
                        ),
                )
            }
        }
    }
}

/**
 * The dark preview background matches the dark theme the screen body forces.
 */
@ThemeAndFontScalePreview(name = "Videos", showBackground = true, backgroundColor = 0xFF121212)
@Composable
private fun VideoHomeScreenPreview() {
    val items = listOf(
        ContentCardItem(
            id = 1L,
            title = "A Verified video title.",
            author = "Genius",
            date = "Jan 16 2019",
            imageUrl = "",
            artistIds = "",
            isPrimaryArtist = true,
            type = "Verified",
            url = "",
            index = 0,
        ),
        ContentCardItem(
            id = 2L,
            title = "An Open Mic video title.",
            author = "Genius",
            date = "Jan 17 2019",
            imageUrl = "",
            artistIds = "",
            isPrimaryArtist = true,
            type = "Open Mic",
            url = "",
            index = 1,
        ),
    )

    // Only contentState is set in this preview, so it shows the list branch with the header, two
    // cards and whatever footer the default flags produce.
    VideoHomeScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = VideoHomeViewModelFake(
            state = VideoHomeUiState(
                contentState = VideoHomeContentState.Content(items = items),
            ),
        ),
        onBackPressed = {},
    )
}
