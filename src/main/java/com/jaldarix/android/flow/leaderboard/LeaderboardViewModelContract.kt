/*
 * Declares the state and actions the leaderboard screen relies on; both the view model and the
 * fake implement it, and the page size defaults to 20.
 */
package com.jaldarix.android.flow.leaderboard

import kotlinx.coroutines.flow.StateFlow

interface LeaderboardViewModelContract {
    val leaderboardUiState: StateFlow<LeaderboardUiState>
    fun getLeaderboardContent(perPage: Int = 20)
    fun loadMoreLeaderboardContent()
    fun changeTimePeriod(timePeriod: TimePeriod)
}
