/*
 * Renders the Latest hub screen by collecting the view model's UI state and drawing a toolbar with
 * a back action over a pull-to-refresh area. The body of that area switches between loading, error
 * and a scrolling list of content cards. Refresh, retry, item clicks and load-more requests go
 * back to the view model as calls, and the screen keeps no state of its own except the list's
 * scroll position. A preview feeds a fake view model that already holds two items.
 */
package com.jaldarix.android.flow.latest

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ContentCard
import com.jaldarix.android.view.composables.common.GeniusPullToRefreshBox
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.LoadMoreEffect
import com.jaldarix.android.view.theme.GeniusAppTheme

@Composable
internal fun LatestHubScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: LatestHubViewModelContract,
    onBackPressed: () -> Unit,
) {
    // Each new state from the view model recomposes the screen, and every branch below reads from
    // this one snapshot.
    val uiState by viewModel.latestHubUiState.collectAsState()

    GeniusAppTheme {
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                    title = stringResource(R.string.home_latest),
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            GeniusPullToRefreshBox(
                isRefreshing = uiState.isRefreshing,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Binding the content state to a local value lets the Content branch smart-cast
                // and read its items. Refreshing and loading-more are separate flags, so a refresh
                // indicator can show over whichever content is already on screen.
                when (val contentState = uiState.contentState) {
                    LatestHubContentState.Loading -> GeniusStateContainer(
                        placeholderBlock = { loadingLambda() }
                    )

                    // Retry is offered only in the error state and calls the view model's retry
                    // rather than refresh.
                    LatestHubContentState.Error -> GeniusStateContainer(
                        onRetry = { viewModel.retry() },
                        placeholderBlock = { errorStateLambda() }
                    )

                    is LatestHubContentState.Content -> LatestHubList(
                        items = contentState.items,
                        isLoadingMore = uiState.isLoadingMore,
                        onItemClick = { item -> viewModel.onItemClick(item) },
                        onLoadMore = { viewModel.loadMore() }
                    )
                }
            }
        }
    }
}

@Composable
private fun LatestHubList(
    items: List<ContentCardItem>,
    isLoadingMore: Boolean,
    onItemClick: (ContentCardItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The effect receives the same list state that the LazyColumn uses, along with the current
    // item count, and calls onLoadMore when it triggers.
    LoadMoreEffect(listState = listState, itemCount = items.size) { onLoadMore() }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // The fixed string key keeps the spacer apart from the card keys, which are built from
        // index and id.
        item(key = "top-spacer") {
            itemSpacerLambda()
        }
        // Each card's key joins its index and id, so index 3 with id 42 gives "3-42". The same id
        // at two different indices still gets distinct keys, as LazyColumn requires.
        itemsIndexed(
            items = items,
            key = { _, item -> "${item.index}-${item.id}" }
        ) { _, item ->
            ContentCard(
                item = item,
                onClick = { onItemClick(item) }
            )
        }
        // The footer is added after all the cards, and only while the next page is loading.
        if (isLoadingMore) {
            item(key = "loading-footer") {
                loadingFooterLambda()
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun LatestHubScreenPreview() {
    val previewItems = listOf(
        ContentCardItem(
            id = 1,
            date = "Jan 16 2019",
            title = "This is an article title for default examples.",
            imageUrl = "",
            author = "Alex Writer",
            typeLabel = "Feature",
            isVideo = false,
        ),
        ContentCardItem(
            id = 2,
            date = "Jan 17 2019",
            title = "A video item in the Latest hub.",
            imageUrl = "",
            author = "Genius",
            typeLabel = "",
            isVideo = true,
        )
    )
    GeniusAppTheme {
        // The fake starts directly in the Content state, so the preview shows the list without
        // passing through loading.
        LatestHubScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = LatestHubViewModelFake(
                LatestHubUiState(contentState = LatestHubContentState.Content(previewItems))
            ),
            onBackPressed = {}
        )
    }
}

