/*
 * Holds one immutable snapshot of the leaderboard screen: the same ranked authors in two list
 * forms, the selected period, a loading flag and error text.
 */
package com.jaldarix.android.flow.leaderboard

import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.view.list.item.TopScholarItem

data class LeaderboardUiState(
    val leaderboard: List<TopScholarItem> = emptyList(),
    val leaderboardCompose: List<ContributorItem> = emptyList(),
    val timePeriod: TimePeriod = TimePeriod.DAY,
    val isLoading: Boolean = false,
    val error: String? = null
)
