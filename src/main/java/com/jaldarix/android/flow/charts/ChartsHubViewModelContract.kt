/*
 * Declares what the charts screen uses: a state flow and an event flow to observe, plus one
 * callback per user action. Both ChartsHubViewModel and ChartsHubViewModelFake implement it.
 */
package com.jaldarix.android.flow.charts

import com.jaldarix.android.core.commonui.ChartSongEntry
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface ChartsHubViewModelContract {
    val chartsHubUiState: StateFlow<ChartsHubUiState>
    val events: SharedFlow<ChartsHubEvent>

    fun load()

    fun refresh()

    fun retry()

    fun loadMore()

    fun onGenreSelected(genre: ChartGenre)

    fun onTimePeriodSelected(timePeriod: ChartTimePeriod)

    fun onSongClick(item: ChartSongEntry)
}
