/*
 * Stands in for the real view model behind the same contract. The state flow starts from
 * `initialState`, and no callback changes it, so the screen shows exactly the state it was built
 * with. The events flow is created empty and nothing emits to it, so collectors never receive an
 * event. Each callback only records its call: no-argument callbacks increment a counter and item
 * callbacks store their last argument. The setters are private, so these values change only
 * through the callbacks.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.core.commonui.ContributorItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hand-written fake for [HomeViewModelContract]. Call-count fields and the last clicked
 * items record which callbacks were fired.
 */
class HomeViewModelFake(
    initialState: HomeUiState = HomeUiState(),
) : HomeViewModelContract {

    /**
     * Keeps the mutable flow private; only the read-only view is exposed.
     */
    private val _state = MutableStateFlow(initialState)
    override val homeUiState: StateFlow<HomeUiState> = _state

    /**
     * Has no subscribers and no emitter here, so collecting it just waits.
     */
    override val events: SharedFlow<HomeEvent> = MutableSharedFlow()

    /**
     * Counts start at 0 and rise by one per call; they are never reset.
     */
    var refreshCalls = 0
        private set
    /**
     * Holds only the most recent item; earlier clicks are overwritten and null means no click yet.
     */
    var lastTopContentClick: ContentCardItem? = null
        private set
    var lastLatestClick: ContentCardItem? = null
        private set
    var lastVideoCardClick: ContentCardItem? = null
        private set
    var lastChartSongClick: ChartSongEntry? = null
        private set
    var seeMoreChartsCalls = 0
        private set
    var seeMoreLatestCalls = 0
        private set
    var seeMoreVideosCalls = 0
        private set
    var seeMoreLeaderboardCalls = 0
        private set
    var lastScholarClick: ContributorItem? = null
        private set
    var joinCalls = 0
        private set
    var learnCalls = 0
        private set
    var forumsCalls = 0
        private set
    var addSongCalls = 0
        private set
    var myMusicPromptCalls = 0
        private set
    var recentlyPlayedHubCalls = 0
        private set
    var lastRecentlyPlayedSongClick: RecentlyPlayedState.Song? = null
        private set
    var identifyCalls = 0
        private set

    override fun refresh() { refreshCalls++ }
    override fun onTopContentClick(item: ContentCardItem) { lastTopContentClick = item }
    override fun onLatestClick(item: ContentCardItem) { lastLatestClick = item }
    override fun onVideoCardClick(item: ContentCardItem) { lastVideoCardClick = item }
    override fun onChartSongClick(item: ChartSongEntry) { lastChartSongClick = item }
    override fun onSeeMoreChartsClick() { seeMoreChartsCalls++ }
    override fun onSeeMoreLatestClick() { seeMoreLatestCalls++ }
    override fun onSeeMoreVideosClick() { seeMoreVideosCalls++ }
    override fun onSeeMoreLeaderboardClick() { seeMoreLeaderboardCalls++ }
    override fun onScholarClick(item: ContributorItem) { lastScholarClick = item }
    override fun onJoinCommunityClick() { joinCalls++ }
    override fun onLearnCommunityClick() { learnCalls++ }
    override fun onForumsClick() { forumsCalls++ }
    override fun onAddSongClick() { addSongCalls++ }
    override fun onMyMusicPromptClick() { myMusicPromptCalls++ }
    override fun onRecentlyPlayedHubClick() { recentlyPlayedHubCalls++ }
    override fun onRecentlyPlayedSongClick(song: RecentlyPlayedState.Song) { lastRecentlyPlayedSongClick = song }
    override fun onIdentifyFabClick() { identifyCalls++ }
}
