/*
 * Lists the Home screen's inputs and outputs: a state flow to render, a flow of one-shot events,
 * and one callback per user action. `HomeViewModel` and `HomeViewModelFake` both implement it.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.core.commonui.ContributorItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State and callbacks of the Home screen. See [HomeViewModelFake].
 */
interface HomeViewModelContract {
    /**
     * Current screen snapshot; a collector always receives the latest value first.
     */
    val homeUiState: StateFlow<HomeUiState>
    /**
     * One-shot navigation and UI requests that are not kept as state.
     */
    val events: SharedFlow<HomeEvent>

    fun refresh()
    fun onTopContentClick(item: ContentCardItem)
    fun onLatestClick(item: ContentCardItem)
    fun onVideoCardClick(item: ContentCardItem)
    fun onChartSongClick(item: ChartSongEntry)
    fun onSeeMoreChartsClick()
    fun onSeeMoreLatestClick()
    fun onSeeMoreVideosClick()
    fun onSeeMoreLeaderboardClick()
    fun onScholarClick(item: ContributorItem)
    fun onJoinCommunityClick()
    fun onLearnCommunityClick()
    fun onForumsClick()
    fun onAddSongClick()
    fun onMyMusicPromptClick()
    fun onRecentlyPlayedHubClick()
    fun onRecentlyPlayedSongClick(song: RecentlyPlayedState.Song)
    fun onIdentifyFabClick()
}
