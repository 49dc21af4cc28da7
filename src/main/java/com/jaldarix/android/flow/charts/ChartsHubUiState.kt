/*
 * Holds the Charts Hub screen's state as one immutable value; the defaults show loading for all
 * genres over a day, with no refresh or paging active.
 */
package com.jaldarix.android.flow.charts

data class ChartsHubUiState(
    val contentState: ChartsContentState = ChartsContentState.Loading,
    val genre: ChartGenre = ChartGenre.ALL,
    val timePeriod: ChartTimePeriod = ChartTimePeriod.DAY,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false
)
