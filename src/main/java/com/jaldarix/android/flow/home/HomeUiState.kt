/*
 * Holds one immutable snapshot of everything the Home screen renders. The defaults are a Loading
 * content state, empty sections and every flag off, so `HomeUiState()` describes a screen before
 * any page is published.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.core.commonui.ContributorItem

/**
 * Updated only through `copy`, so each change yields a new snapshot for the StateFlow.
 */
data class HomeUiState(
    val contentState: HomeContentState = HomeContentState.Loading,
    val isRefreshing: Boolean = false,
    val recentlyPlayed: RecentlyPlayedState = RecentlyPlayedState.Hidden,
    val topContent: List<ContentCardItem> = emptyList(),
    val chartSongs: List<ChartSongEntry> = emptyList(),
    val videoCards: List<ContentCardItem> = emptyList(),
    val latest: List<ContentCardItem> = emptyList(),
    val showJoinButton: Boolean = false,
    val showCommunity: Boolean = false,
    val showForumsButton: Boolean = false,
    val showAddSongMenu: Boolean = false,
    val leaderboard: List<ContributorItem> = emptyList(),
    /** Whether the identify FAB is shown. */
    val showIdentifyFab: Boolean = false,
)
