/*
 * Implements the contract with a fixed state: loading, with the contributor list passed to the
 * constructor. Every action does nothing, so the screen can be rendered without network requests.
 */
package com.jaldarix.android.flow.leaderboard

import com.jaldarix.android.core.commonui.ContributorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LeaderboardViewModelFake(
    contributors: List<ContributorItem> = emptyList()
) : LeaderboardViewModelContract {
    /**
     * The state never changes, because the flow is exposed only as a read-only StateFlow and no
     * member writes to it.
     */
    override val leaderboardUiState: StateFlow<LeaderboardUiState> =
        MutableStateFlow(
            LeaderboardUiState(
                isLoading = true,
                leaderboardCompose = contributors
            )
        )

    override fun getLeaderboardContent(perPage: Int) = Unit

    override fun loadMoreLeaderboardContent() = Unit

    override fun changeTimePeriod(timePeriod: TimePeriod) = Unit
}
