/*
 * Stands in for the charts view model without a repository or coroutines. Its action methods only
 * count calls or record their last argument. The two filter setters also copy the choice into the
 * exposed state, so observers see the new genre or period. The events flow never emits, because no
 * reference to it as a mutable flow is kept.
 */
package com.jaldarix.android.flow.charts

import com.jaldarix.android.core.commonui.ChartSongEntry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class ChartsHubViewModelFake(initialState: ChartsHubUiState = ChartsHubUiState()) : ChartsHubViewModelContract {
    private val _state = MutableStateFlow(initialState)
    override val chartsHubUiState: StateFlow<ChartsHubUiState> = _state

    override val events: SharedFlow<ChartsHubEvent> = MutableSharedFlow()

    /**
     * Counters and recorded values can be read from outside but changed only by the overridden
     * methods.
     */
    var loadCalls = 0
        private set

    var refreshCalls = 0
        private set

    var retryCalls = 0
        private set

    var loadMoreCalls = 0
        private set

    var lastSelectedGenre: ChartGenre? = null
        private set

    var lastSelectedTimePeriod: ChartTimePeriod? = null
        private set

    var lastClickedSong: ChartSongEntry? = null
        private set

    override fun load() {
        loadCalls++
    }

    override fun refresh() {
        refreshCalls++
    }

    override fun retry() {
        retryCalls++
    }

    override fun loadMore() {
        loadMoreCalls++
    }

    override fun onGenreSelected(genre: ChartGenre) {
        lastSelectedGenre = genre
        _state.value = _state.value.copy(genre = genre)
    }

    override fun onTimePeriodSelected(timePeriod: ChartTimePeriod) {
        lastSelectedTimePeriod = timePeriod
        _state.value = _state.value.copy(timePeriod = timePeriod)
    }

    override fun onSongClick(item: ChartSongEntry) {
        lastClickedSong = item
    }
}
