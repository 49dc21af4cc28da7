/*
 * Renders a charts screen that collects a view model's UI state and shows a toolbar, a
 * pull-to-refresh area with loading, error or song-list content, and a filter bar laid over the
 * top of that area. Scrolling down hides the filter bar and scrolling up brings it back. The list
 * starts with a spacer of fixed height so its first row is not covered by the bar. Genre and
 * time-period picks are made in bottom sheets and passed to the view model, and a change to either
 * one scrolls the list back to the top. The previews drive the screen through a fake view model.
 */
package com.jaldarix.android.flow.charts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.ChartSongRow
import com.jaldarix.android.view.composables.common.GeniusPullToRefreshBox
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.IconPosition
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.LoadMoreEffect
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.Black
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.GeniusYellow
import com.jaldarix.android.view.theme.dimens

/**
 * Height of the spacer at the top of the list. It is the only link between the list's top space
 * and the overlaid bar, so if the bar is drawn taller or shorter than this, the first row is
 * covered or a gap appears.
 */
private const val FILTER_BAR_HEIGHT_DP = 56

// Past this item index, the filter bar hides on scroll-down; it reappears on scroll-up.
private const val FILTER_HIDE_AFTER_INDEX = 1

@Composable
internal fun ChartsHubScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: ChartsHubViewModelContract,
    onBackPressed: () -> Unit,
) {
    // Every branch below reads from this one state value, and each new emission recomposes the
    // screen.
    val uiState by viewModel.chartsHubUiState.collectAsState()

    GeniusAppTheme {
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    title = stringResource(R.string.home_charts),
                    leftOption = LeftOption.Back,
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0),
        ) { innerPadding ->
            val listState = rememberLazyListState()

            // Filter bar hides when scrolling down past the first items and shows again when scrolling up.
            var filterBarVisible by remember { mutableStateOf(true) }
            // Keyed on listState, so the collector keeps running through recompositions. The
            // previous index and offset start at the current position, so the first emission,
            // which snapshotFlow makes at once, gives a zero delta and changes nothing.
            LaunchedEffect(listState) {
                var prevIndex = listState.firstVisibleItemIndex
                var prevOffset = listState.firstVisibleItemScrollOffset
                snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                    .collect { (index, offset) ->
                        val isScrollingDown = if (index == prevIndex) offset - prevOffset
                            else if (index > prevIndex) Int.MAX_VALUE else Int.MIN_VALUE

                        if (filterBarVisible) {
                            // Hiding needs a first visible index above 1, because index 0 is the
                            // spacer and index 1 is the first song, and it needs more than 2 px of
                            // downward movement. With index 3 and a delta of 5, the bar hides.
                            if (index > FILTER_HIDE_AFTER_INDEX && isScrollingDown > 2) filterBarVisible = false
                        } else {
                            // Showing has no index condition. Any upward move of more than 2 px
                            // brings the bar back, so the -1 px delta from the example leaves it
                            // hidden.
                            if (isScrollingDown < -2) filterBarVisible = true
                        }

                        // Saving each emission here makes every comparison run between consecutive
                        // positions, not against where scrolling began.
                        prevIndex = index
                        prevOffset = offset
                    }
            }

            // Scroll to top when filter changes
            val appliedFilters = rememberSaveable { mutableStateOf(uiState.genre.name + uiState.timePeriod.name) }
            // Also runs on first composition. At that point the stored key equals the current one,
            // so nothing scrolls.
            LaunchedEffect(uiState.genre, uiState.timePeriod) {
                val filterKey = uiState.genre.name + uiState.timePeriod.name
                val hasChanged = appliedFilters.value != filterKey
                if (hasChanged) {
                    appliedFilters.value = filterKey
                    // Jumps to the spacer item at index 0 so that the newly filtered list is seen
                    // from its start, and shows the filter bar over it.
                    listState.scrollToItem(0)
                    filterBarVisible = true
                }
            }

            // Children are stacked: the refresh area fills the box, and the filter bar is drawn
            // after it at the top. The bar therefore overlays the content instead of pushing it
            // down.
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                GeniusPullToRefreshBox(
                    isRefreshing = uiState.isRefreshing,
                    onRefresh = { viewModel.refresh() },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Only the Content branch uses listState, so hiding the bar on scroll only
                    // happens while a list is shown. In the loading and error states the bar stays
                    // wherever it was left.
                    when (val content = uiState.contentState) {
                        is ChartsContentState.Loading -> {
                            GeniusStateContainer {
                                Box(modifier = Modifier.fillMaxSize()) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.align(Alignment.Center),
                                        color = MaterialTheme.colorScheme.primary,
                                    )
                                }
                            }
                        }
                        is ChartsContentState.Error -> {
                            // Retry goes to the view model's retry, which is kept apart from the
                            // pull-to-refresh callback.
                            GeniusStateContainer(onRetry = { viewModel.retry() }) {
                                Text(text = stringResource(R.string.error_generic))
                            }
                        }
                        is ChartsContentState.Content -> {
                            ChartsList(
                                list = content.items,
                                state = listState,
                                isLoadingMore = uiState.isLoadingMore,
                                onItemClick = { viewModel.onSongClick(it) },
                                onLoadMore = { viewModel.loadMore() },
                            )
                        }
                    }
                }
                // Both slides move the bar by its own full height upward, so it leaves and enters
                // through the top edge.
                AnimatedVisibility(
                    visible = filterBarVisible,
                    modifier = Modifier.align(Alignment.TopCenter),
                    enter = slideInVertically { -it },
                    exit = slideOutVertically { -it },
                ) {
                    ChartsFilterBar(
                        genre = uiState.genre,
                        timePeriod = uiState.timePeriod,
                        onGenreSelected = { viewModel.onGenreSelected(it) },
                        onTimePeriodSelected = { viewModel.onTimePeriodSelected(it) },
                    )
                }
            }
        }
    }
}

/**
 * Shows the songs below a spacer item, with a loading footer at the end while more items are being
 * fetched.
 */
@Composable
private fun ChartsList(
    list: List<ChartSongEntry>,
    state: LazyListState,
    isLoadingMore: Boolean,
    onItemClick: (ChartSongEntry) -> Unit,
    onLoadMore: () -> Unit,
) {
    // Receives the number of songs only. The spacer and the footer are not counted, although they
    // are items in the same LazyColumn.
    LoadMoreEffect(
        listState = state,
        itemCount = list.size,
        onLoadMore = onLoadMore,
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
    ) {
        // Because the spacer is item 0, each song's position in the list is its place in the list
        // plus one. FILTER_HIDE_AFTER_INDEX and scrollToItem(0) both count this way.
        item(key = "filter-bar-spacer") {
            Spacer(Modifier.height(FILTER_BAR_HEIGHT_DP.dp))
        }

        itemsIndexed(
            items = list,
            key = { _, item -> "${item.index}-${item.id}" }
        ) { _, item ->
            // Remembered so the row gets the same click lambda across recompositions and can be skipped.
            val onClick = remember(onItemClick, item) { { onItemClick(item) } }
            ChartSongRow(
                entry = item,
                onClick = onClick,
            )
        }

        // The footer is added only while isLoadingMore is true and always comes after the last
        // song.
        if (isLoadingMore) {
            item(key = "loading-footer") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens.full),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Two outlined buttons that split the bar's width evenly. Each one opens its own bottom sheet
 * through a local expanded flag, and a pick closes the sheet and reports the choice.
 */
@Composable
private fun ChartsFilterBar(
    genre: ChartGenre,
    timePeriod: ChartTimePeriod,
    onGenreSelected: (ChartGenre) -> Unit,
    onTimePeriodSelected: (ChartTimePeriod) -> Unit,
) {
    // Uses the system dark-theme setting directly, not the Material color scheme.
    val barBackground = if (isSystemInDarkTheme()) Black else GeniusYellow
    var isGenreExpanded by remember { mutableStateOf(false) }
    var isTimePeriodExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(barBackground)
            .padding(
                top = dimens.quarter,
                bottom = dimens.half,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The string is read here because stringResource cannot be called inside the
        // non-composable semantics block.
        val filterByGenre = stringResource(R.string.charts_filter_by_genre)
        RoundedButton(
            text = stringResource(genre.labelRes),
            onClick = { isGenreExpanded = true },
            icon = painterResource(R.drawable.chevron_down),
            iconPosition = IconPosition.End,
            style = Style.Outlined,
            modifier = Modifier
                .weight(1f)
                .padding(start = dimens.full, end = dimens.xSmall)
                .semantics { contentDescription = filterByGenre },
        )

        val filterByDate = stringResource(R.string.charts_filter_by_date)
        RoundedButton(
            text = stringResource(timePeriod.labelRes),
            onClick = { isTimePeriodExpanded = true },
            icon = painterResource(R.drawable.chevron_down),
            iconPosition = IconPosition.End,
            style = Style.Outlined,
            modifier = Modifier
                .weight(1f)
                .padding(start = dimens.xSmall, end = dimens.full)
                .semantics { contentDescription = filterByDate },
        )
    }

    // The sheet offers every ChartGenre entry in declaration order. Because the flag is local
    // state, the sheet disappears as soon as a pick or a dismissal clears it.
    if (isGenreExpanded) {
        BottomSheetList(
            items = ChartGenre.entries.map { genre ->
                BottomSheetListItem(genre.labelRes, 0) {
                    // Closes the sheet before the view model is told, so the sheet is gone by the
                    // time the new filter state arrives.
                    isGenreExpanded = false
                    onGenreSelected(genre)
                }
            },
            onDismiss = { isGenreExpanded = false },
        )
    }

    // Works the same way as the genre sheet, but over all ChartTimePeriod entries.
    if (isTimePeriodExpanded) {
        BottomSheetList(
            items = ChartTimePeriod.entries.map { period ->
                BottomSheetListItem(period.labelRes, 0) {
                    isTimePeriodExpanded = false
                    onTimePeriodSelected(period)
                }
            },
            onDismiss = { isTimePeriodExpanded = false },
        )
    }
}

/**
 * Previews the content state with two entries. One has an empty concurrents value and both have
 * empty image URLs.
 */
@Preview
@Composable
private fun ChartsHubScreenPreview() {
    val entries = listOf(
        ChartSongEntry(
            1L, "Baltimore", "Ariana Grande", imageUrl = "",
            index = 0, pageviews = "914K", concurrents = "91", hot = true,
        ),
        ChartSongEntry(
            2L, "California Girls", "Future", imageUrl = "",
            index = 1, pageviews = "36.6K", concurrents = "", hot = false,
        ),
    )
    GeniusAppTheme {
        ChartsHubScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = ChartsHubViewModelFake(
                ChartsHubUiState(ChartsContentState.Content(entries))
            ),
            onBackPressed = {},
        )
    }
}

/**
 * Previews the error state, which shows the generic error text and a retry action wired to the
 * fake view model.
 */
@Preview
@Composable
private fun ChartsHubScreenErrorPreview() {
    GeniusAppTheme {
        ChartsHubScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = ChartsHubViewModelFake(
                ChartsHubUiState(ChartsContentState.Error)
            ),
            onBackPressed = {},
        )
    }
}
