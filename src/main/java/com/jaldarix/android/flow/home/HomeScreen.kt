/*
 * Renders the home screen. HomeScreen collects the view model's homeUiState flow and uses its
 * flags to choose the toolbar menu and the identify button. Inside a pull-to-refresh box,
 * contentState selects loading, error or feed content. HomeFeed builds a LazyColumn whose sections
 * appear only when their lists are non-empty or their flags are true, and each click goes to a
 * HomeViewModelContract method, so the screen keeps no feed data of its own. The ad banner is
 * built as an Android view, and its ad view is passed to registerAdObstructions before it is added
 * to the layout.
 */
package com.jaldarix.android.flow.home

import ai.brireno.medialabads2.banners.BrireNoAdView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.AdsUtils
import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.core.util.EnvironmentUtil
import com.jaldarix.android.view.composables.common.ChartSongRow
import com.jaldarix.android.view.composables.common.ContentCard
import com.jaldarix.android.view.composables.common.ContributorListItem
import com.jaldarix.android.view.composables.common.ContentCardVariant
import com.jaldarix.android.view.composables.common.GeniusMenuItem
import com.jaldarix.android.view.composables.common.GeniusPullToRefreshBox
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.GeniusToolbarMenu
import com.jaldarix.android.view.composables.common.HubSectionHeader
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.composables.common.homeContentSidePadding
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.typography

/**
 * Index limit for the scroll-to-top check in HomeFeed. The environment item sits at index 0 and
 * the recently-played item at 1, so index 2 is the first top-content card when topContent is
 * non-empty. The list jumps back only while it rests no further down than the top of that item.
 */
private const val FIRST_ARTICLE_INDEX = 2

/**
 * registerAdObstructions defaults to a no-op, so the preview and callers that don't track ads can
 * leave it out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    singleClickHandler: com.jaldarix.android.util.SingleClickHandler,
    viewModel: HomeViewModelContract,
    registerAdObstructions: (BrireNoAdView) -> Unit = {},
) {
    // Because state is read through a delegate, each new emission from homeUiState recomposes the
    // toolbar, button and content that read it.
    val state by viewModel.homeUiState.collectAsState()

    com.jaldarix.android.view.theme.GeniusAppTheme {
        Scaffold(
            topBar = {
                val addSongMenuContent: (@Composable () -> Unit)? = if (state.showAddSongMenu) {
                    { AddSongToolbarMenu(onAddSong = { viewModel.onAddSongClick() }) }
                } else {
                    // A null extraContent leaves the toolbar without the pencil menu whenever
                    // showAddSongMenu is false.
                    null
                }
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    extraContent = addSongMenuContent,
                )
            },
            floatingActionButton = {
                if (state.showIdentifyFab) {
                    // The floating button is composed only while showIdentifyFab is true;
                    // otherwise the slot stays empty.
                    FloatingActionButton(
                        onClick = { viewModel.onIdentifyFabClick() },
                        containerColor = geniusYellow,
                        contentColor = black,
                    ) {
                        IdentifyFabIcon()
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { innerPadding ->
            GeniusPullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            ) {
                // The pull-to-refresh box wraps all three branches, so the refresh gesture still
                // works on the loading and error screens.
                when (state.contentState) {
                    HomeContentState.Loading -> {
                        GeniusStateContainer {
                            HomeLoadingContent()
                        }
                    }
                    HomeContentState.Error -> {
                        // Retry calls the same refresh() as the pull gesture, so both paths reload
                        // the screen in the same way.
                        GeniusStateContainer(
                            onRetry = { viewModel.refresh() },
                        ) {
                            HomeErrorContent()
                        }
                    }
                    HomeContentState.Content -> {
                        // The whole state is passed down, and the feed decides which sections to
                        // show.
                        HomeFeed(state = state, viewModel = viewModel, registerAdObstructions = registerAdObstructions)
                    }
                }
            }
        }
    }
}

/**
 * Builds the scrolling feed from HomeUiState and moves the list back to the top when the
 * recently-played section first appears.
 */
@Composable
private fun HomeFeed(
    state: HomeUiState,
    viewModel: HomeViewModelContract,
    registerAdObstructions: (BrireNoAdView) -> Unit,
) {
    // Kept across recompositions so the scroll position survives state updates; the LaunchedEffect
    // below reads it.
    val listState = rememberLazyListState()

    // When RECENTLY PLAYED transitions from Hidden to a visible state, scroll to top
    // to ensure the hero card is visible — but only if the user hasn't scrolled away.
    var previousHero by remember { mutableStateOf(state.recentlyPlayed) }
    // Restarts whenever recentlyPlayed changes. previousHero starts with the first value, so a
    // non-Hidden value on first composition does not count as an appearance. Example: Hidden to
    // Prompt gives appeared = true, while Prompt to Song gives false.
    LaunchedEffect(state.recentlyPlayed) {
        val appeared = previousHero == RecentlyPlayedState.Hidden &&
            state.recentlyPlayed != RecentlyPlayedState.Hidden
        // Updated before the scroll check so the next change is compared against this value, even
        // when no scroll happens.
        previousHero = state.recentlyPlayed
        // Example: first visible index 1 with offset 0 and no drag scrolls to the top. Index 3, or
        // an offset of 40, leaves the list where the user put it.
        if (appeared && listState.firstVisibleItemIndex <= FIRST_ARTICLE_INDEX &&
            listState.firstVisibleItemScrollOffset == 0 &&
            !listState.isScrollInProgress
        ) {
            // Jumps to the top without animation.
            listState.scrollToItem(0)
        }
    }

    // The builder is remembered and rebuilt only when state, viewModel or registerAdObstructions
    // stops being equal to its last value. Every item has a string key, so the LazyColumn keeps
    // item identity across rebuilds. LazyColumn rejects duplicate keys, which is why list keys
    // combine a prefix, the item's index and its id.
    val feedContent: androidx.compose.foundation.lazy.LazyListScope.() -> Unit = remember(state, viewModel, registerAdObstructions) {
        {
            // Environment banner
            item(key = "environment") {
                // This item is always emitted, even when the banner draws nothing, so it holds
                // index 0 and FIRST_ARTICLE_INDEX stays valid.
                EnvironmentBanner()
            }

            // RECENTLY PLAYED hero section
            item(key = "recently-played") {
                // Hidden draws nothing, but the item still holds index 1, so the indices after it
                // do not shift when the section appears or hides.
                when (val recentlyPlayed = state.recentlyPlayed) {
                    RecentlyPlayedState.Hidden -> {}
                    // Prompt and Song are the visible states whose appearance triggers the
                    // scroll-to-top effect above.
                    RecentlyPlayedState.Prompt -> MyMusicPromptCard(onClick = { viewModel.onMyMusicPromptClick() })
                    is RecentlyPlayedState.Song -> RecentlyPlayedCard(
                        song = recentlyPlayed,
                        onHubClick = { viewModel.onRecentlyPlayedHubClick() },
                        onSongClick = { viewModel.onRecentlyPlayedSongClick(recentlyPlayed) },
                    )
                }
            }

            // TOP CONTENT
            itemsIndexed(
                state.topContent,
                key = { _, item -> "top-${item.index}-${item.id}" },
            ) { _, item ->
                ContentCard(
                    item = item,
                    onClick = { viewModel.onTopContentClick(item) },
                )
            }

            // Ad banner
            item(key = "ad") {
                // The ad item sits between the top content and the charts.
                HomeAdBanner(registerAdObstructions = registerAdObstructions)
            }

            // CHARTS section
            if (state.chartSongs.isNotEmpty()) {
                // The header, rows and see-more button are added only as a group, so an empty
                // chart list leaves no empty header behind.
                item(key = "charts-header") {
                    ChartsHeader()
                }

                // The key combines the entry's index and id, for example "chart-0-1" for the first
                // preview song.
                itemsIndexed(
                    state.chartSongs,
                    key = { _, song -> "chart-${song.index}-${song.id}" },
                ) { _, song ->
                    ChartSongRow(
                        entry = song,
                        onClick = { viewModel.onChartSongClick(song) },
                    )
                }

                // This button closes the charts section with a larger bottom padding than the news
                // and community buttons.
                item(key = "charts-see-more") {
                    RoundedButton(
                        text = stringResource(R.string.see_more_top_songs),
                        style = Style.Outlined,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = homeContentSidePadding())
                            .padding(start = dimens.xxLarge, top = 20.dp, end = dimens.xxLarge, bottom = dimens.large),
                        onClick = { viewModel.onSeeMoreChartsClick() },
                    )
                }
            }

            // VIDEOS section
            if (state.videoCards.isNotEmpty()) {
                // All video cards sit in a Column inside one lazy item, so they are composed
                // together rather than one by one as they scroll into view.
                item(key = "videos-section") {
                    HomeVideosSection(
                        cards = state.videoCards,
                        onCardClick = { card -> viewModel.onVideoCardClick(card) },
                        onSeeMoreClick = { viewModel.onSeeMoreVideosClick() },
                    )
                }
            }

            // LATEST MUSIC NEWS section
            if (state.latest.isNotEmpty()) {
                // The news header, cards and button appear only when latest has entries.
                item(key = "latest-header") {
                    LatestHeader()
                }

                // Keys use a "latest-" prefix, so the same item in topContent and latest still
                // gets distinct keys.
                itemsIndexed(
                    state.latest,
                    key = { _, item -> "latest-${item.index}-${item.id}" },
                ) { _, item ->
                    ContentCard(
                        item = item,
                        onClick = { viewModel.onLatestClick(item) },
                    )
                }

                // Zero top padding keeps this button close to the last news card.
                item(key = "latest-see-more") {
                    RoundedButton(
                        text = stringResource(R.string.see_more_news),
                        style = Style.Outlined,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = homeContentSidePadding())
                            .padding(start = dimens.xxLarge, top = 0.dp, end = dimens.xxLarge, bottom = dimens.half),
                        onClick = { viewModel.onSeeMoreLatestClick() },
                    )
                }
            }

            // COMMUNITY section
            if (state.showCommunity) {
                // The section depends on showCommunity. Inside it, the join and forums buttons
                // each depend on their own flag, while the learn button appears whenever the
                // section does.
                item(key = "community-header") {
                    CommunityHeader()
                }

                if (state.showJoinButton) {
                    // Shown only when showJoinButton is true, and only inside a visible community
                    // section.
                    item(key = "community-join") {
                        RoundedButton(
                            text = stringResource(R.string.home_join_community),
                            style = Style.Outlined,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = homeContentSidePadding())
                                .padding(start = dimens.xxLarge, top = 0.dp, end = dimens.xxLarge, bottom = dimens.half),
                            onClick = { viewModel.onJoinCommunityClick() },
                        )
                    }
                }

                if (state.showForumsButton) {
                    // Shown only when showForumsButton is true; its top padding separates it from
                    // the join button above.
                    item(key = "community-forums") {
                        RoundedButton(
                            text = stringResource(R.string.home_view_forums),
                            style = Style.Outlined,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = homeContentSidePadding())
                                .padding(start = dimens.xxLarge, top = dimens.half, end = dimens.xxLarge, bottom = dimens.half),
                            onClick = { viewModel.onForumsClick() },
                        )
                    }
                }

                // The larger bottom padding closes the community section.
                item(key = "community-learn") {
                    RoundedButton(
                        text = stringResource(R.string.home_learn_community),
                        style = Style.Outlined,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = homeContentSidePadding())
                            .padding(start = dimens.xxLarge, top = dimens.half, end = dimens.xxLarge, bottom = dimens.large),
                        onClick = { viewModel.onLearnCommunityClick() },
                    )
                }
            }

            // CONTRIBUTOR LEADERBOARD section
            if (state.leaderboard.isNotEmpty()) {
                // The leaderboard header, rows and button appear only when the list has entries.
                item(key = "leaderboard-header") {
                    LeaderboardHeader()
                }

                // Keys here use the contributor's rank instead of an index, for example
                // "scholar-1-1" in the preview.
                itemsIndexed(
                    state.leaderboard,
                    key = { _, item -> "scholar-${item.rank}-${item.id}" },
                ) { _, item ->
                    LeaderboardRow(
                        item = item,
                        onClick = { viewModel.onScholarClick(item) },
                    )
                }

                // The padding is the same above and below, unlike the other see-more buttons.
                item(key = "leaderboard-see-more") {
                    RoundedButton(
                        text = stringResource(R.string.see_more),
                        style = Style.Outlined,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = homeContentSidePadding())
                            .padding(horizontal = dimens.xxLarge, vertical = dimens.half),
                        onClick = { viewModel.onSeeMoreLeaderboardClick() },
                    )
                }
            }

            // Bottom spacer
            item(key = "bottom-spacer") {
                // Always the last item, so the end of the feed keeps its bottom space.
                BottomSpacer()
            }
        }
    }

    // Lays out the feed lambda with the shared listState, which the scroll-to-top effect reads and
    // moves.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = feedContent,
    )
}

/**
 * Uses the same string for the pencil icon's content description and for its single menu entry.
 */
@Composable
private fun AddSongToolbarMenu(onAddSong: () -> Unit) {
    val addASong = stringResource(R.string.add_a_song)
    GeniusToolbarMenu(
        iconId = R.drawable.ic_pencil_20,
        contentDescription = addASong,
        items = listOf(
            GeniusMenuItem(label = addASong, onClick = onAddSong),
        ),
    )
}

/**
 * Visible only when getEnvironment() returns exactly "Staging", because the comparison is
 * case-sensitive. In every other case nothing is drawn.
 */
@Composable
internal fun EnvironmentBanner() {
    if (EnvironmentUtil.getEnvironment() == "Staging") {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFF1464))
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "You are using staging",
                color = Color.White,
                style = typography.xNormal,
            )
        }
    }
}

@Composable
private fun HomeAdBanner(registerAdObstructions: (BrireNoAdView) -> Unit) {
    // Skips the ad entirely in preview and inspection mode, so no ad view is created there.
    if (LocalInspectionMode.current) return
    // Only horizontal padding is set; the height comes from the container's content.
    val adModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = homeContentSidePadding())

    // The ad view is only added and registered as an ad obstruction once a preloaded ad is shown.
    AndroidView(
        factory = { context ->
            LinearLayout(context).apply {
                // The vertical container centres the ad horizontally across the full width.
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                // With wrap_content height, the container takes no height when no ad view is
                // added.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // The homepage leaderboard section supplies the ad unit name, the size and the
                // screen targeting value.
                val section = AdSection.HOMEPAGE_LEADERBOARD
                val adView = BrireNoAdView(context).apply {
                    // Set up with the section's ad unit name and size before any ad is shown.
                    initialize(
                        section.adType.adUnit.adUnitName,
                        section.adType.adSize,
                        true,
                    )
                    // Adds one targeting entry, keyed "screen", that carries the section's screen
                    // value.
                    with(AdsUtils) { addTargetingValues(hashMapOf("screen" to section.screenValue)) }
                }
                // The ad view is sized, registered and added only when showPreloadedAd() returns
                // true; otherwise the container stays empty.
                if (adView.showPreloadedAd()) {
                    // The width and height come from the ad size converted to pixels for this
                    // context, so the view matches the slot exactly.
                    val width = section.adType.adSize.getWidthPx(context)
                    val height = section.adType.adSize.getHeightPx(context)
                    adView.layoutParams = ViewGroup.LayoutParams(width, height)
                    // The ad view is registered with the caller before it is attached to the
                    // container.
                    registerAdObstructions(adView)
                    addView(adView)
                }
            }
        },
        modifier = adModifier,
    )
}

/**
 * Forces the dark theme for this block, whatever the system setting, and draws it on a grey7
 * background.
 */
@Composable
private fun HomeVideosSection(
    cards: List<ContentCardItem>,
    onCardClick: (ContentCardItem) -> Unit,
    onSeeMoreClick: () -> Unit,
) {
    // Nested inside the outer theme, so only this section switches to dark.
    com.jaldarix.android.view.theme.GeniusAppTheme(darkTheme = true) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(grey7),
            verticalArrangement = Arrangement.Top,
        ) {
            // Section header
            HubSectionHeader(
                title = stringResource(R.string.home_videos),
                subtitle = stringResource(R.string.home_videos_description),
            )

            // Video cards
            cards.forEach { card ->
                ContentCard(
                    item = card,
                    onClick = { onCardClick(card) },
                    variant = ContentCardVariant.VideoSeries,
                )
            }

            // "See more videos" button
            RoundedButton(
                text = stringResource(R.string.see_more_videos),
                style = Style.Outlined,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = homeContentSidePadding())
                    .padding(start = dimens.xxLarge, top = 20.dp, end = dimens.xxLarge, bottom = dimens.large),
                onClick = onSeeMoreClick,
            )
        }
    }
}

/**
 * Sample state with one top story, one chart song and one contributor. Fields not set here keep
 * HomeUiState's defaults.
 */
@PreviewLightDark
@Composable
private fun HomeScreenPreview() {
    // latest and videoCards are not set here, so those sections are not drawn in the preview.
    val sampleState = HomeUiState(
        contentState = HomeContentState.Content,
        topContent = listOf(
            ContentCardItem(
                1,
                "A top story about music.",
                "Feature",
                "",
                "Alex Writer",
                "Jan 16 2019",
                false,
                index = 0,
            ),
        ),
        chartSongs = listOf(
            ChartSongEntry(
                1,
                "Baltimore",
                "Ariana Grande",
                "",
                0,
                "914K",
                "91",
                true,
            ),
        ),
        showIdentifyFab = true,
        showJoinButton = true,
        leaderboard = listOf(
            ContributorItem(
                id = 1,
                rank = 1,
                name = "sample_user",
                role = "Transcriber",
                roleIcon = com.jaldarix.android.R.drawable.badge_contributor,
                imageUrl = "",
                iqEarned = "+29776 IQ",
            ),
        ),
        showCommunity = true,
    )
    // HomeViewModelFake wraps the sample state, so the preview renders without a real view model.
    HomeScreen(
        singleClickHandler = com.jaldarix.android.util.SingleClickHandler(),
        viewModel = HomeViewModelFake(sampleState),
    )
}

// The section pieces below draw the shared bodies kept in ComposableSingletonsHomeScreen.

@Composable
private fun HomeLoadingContent() = ComposableSingletonsHomeScreen.loadingContent()

/**
 * Error body shown inside the retry container.
 */
@Composable
private fun HomeErrorContent() = ComposableSingletonsHomeScreen.errorContent()

/**
 * Icon drawn inside the yellow identify button.
 */
@Composable
private fun IdentifyFabIcon() = ComposableSingletonsHomeScreen.tapToIdentifyIcon()

/**
 * The header is a LazyItemScope extension and passes that scope on as this.
 */
@Composable
private fun LazyItemScope.ChartsHeader() = ComposableSingletonsHomeScreen.chartsHeaderItem(this)

/**
 * Same pattern for the news header.
 */
@Composable
private fun LazyItemScope.LatestHeader() = ComposableSingletonsHomeScreen.latestHeaderItem(this)

/**
 * Same pattern for the community header.
 */
@Composable
private fun LazyItemScope.CommunityHeader() = ComposableSingletonsHomeScreen.communityHeaderItem(this)

/**
 * Used as the leaderboard section header.
 */
@Composable
private fun LazyItemScope.LeaderboardHeader() = ComposableSingletonsHomeScreen.topScholarsHeaderItem(this)

/**
 * The spacer drawn by the last feed item.
 */
@Composable
private fun LazyItemScope.BottomSpacer() = ComposableSingletonsHomeScreen.spacerItem(this)

@Composable
private fun LeaderboardRow(item: ContributorItem, onClick: () -> Unit) {
    // Adds the home side padding around each contributor row and passes clicks straight through.
    ContributorListItem(
        contributor = item,
        modifier = Modifier.padding(horizontal = homeContentSidePadding()),
        onClick = onClick,
    )
}
