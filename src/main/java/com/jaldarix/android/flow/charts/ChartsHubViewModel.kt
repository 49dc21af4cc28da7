/*
 * Loads a paged chart list and exposes it to the screen. Every entry point (load, refresh, retry,
 * loadMore and the two filter setters) first updates a flag in the UI state and then calls
 * fetchPage, which runs the repository request in viewModelScope and merges the result into the
 * accumulated items. The screen observes ChartsHubUiState through a StateFlow, while one-off
 * navigation and loading-error signals go through a SharedFlow. The fields currentPage, endReached
 * and items are shared between the entry points and the fetch coroutines. A filter change resets
 * paging, and a response whose genre or period no longer matches the current state is dropped.
 */
package com.jaldarix.android.flow.charts

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.commonui.toChartSongEntry
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.ChartsHubRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ChartsHubViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: ChartsHubRepository,
) : BaseViewModel(errorReporter), ChartsHubViewModelContract {

    private val _state = MutableStateFlow(ChartsHubUiState())
    override val chartsHubUiState: StateFlow<ChartsHubUiState> = _state.asStateFlow()

    /**
     * With no replay and one extra buffer slot that drops the oldest value, emit never suspends;
     * an event sent while nobody collects is lost.
     */
    private val _events =
        MutableSharedFlow<ChartsHubEvent>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val events: SharedFlow<ChartsHubEvent> = _events.asSharedFlow()

    /**
     * The last page whose response was applied, so loadMore requests currentPage + 1.
     */
    private var currentPage = 1
    /**
     * Recomputed on every successful fetch and also cleared by reloadForFilters; while it is true,
     * loadMore does nothing.
     */
    private var endReached = false
    private var items: List<ChartSongEntry> = emptyList()

    override fun load() {
        // Once any items exist, repeated calls do nothing, so the list already loaded is kept.
        if (items.isNotEmpty()) return
        _state.value = _state.value.copy(contentState = ChartsContentState.Loading)
        fetchPage(1)
    }

    override fun refresh() {
        // Keeps the current content on screen; page 1 replaces items only when its response
        // arrives.
        _state.value = _state.value.copy(isRefreshing = true)
        fetchPage(1)
    }

    override fun retry() {
        _state.value = _state.value.copy(contentState = ChartsContentState.Loading)
        fetchPage(1)
    }

    override fun loadMore() {
        val current = _state.value
        // Skip while another refresh or load-more is pending, after the last page, or while the
        // screen shows Loading or Error instead of a list.
        if (
            current.isLoadingMore ||
                current.isRefreshing ||
                endReached ||
                current.contentState !is ChartsContentState.Content
        ) {
            return
        }
        _state.value = current.copy(isLoadingMore = true)
        fetchPage(currentPage + 1)
    }

    override fun onGenreSelected(genre: ChartGenre) {
        if (genre == _state.value.genre) return
        _state.value = _state.value.copy(genre = genre)
        reloadForFilters()
    }

    override fun onTimePeriodSelected(timePeriod: ChartTimePeriod) {
        if (timePeriod == _state.value.timePeriod) return
        _state.value = _state.value.copy(timePeriod = timePeriod)
        reloadForFilters()
    }

    override fun onSongClick(item: ChartSongEntry) {
        analytics.reportChartHubItemClicked(item.index)
        viewModelScope.launch { _events.emit(ChartsHubEvent.NavigateToSong(item.id)) }
    }

    private fun reloadForFilters() {
        // Clearing items first means a failure of the new request shows the full Error state
        // instead of the previous filter's list.
        items = emptyList()
        endReached = false
        _state.value = _state.value.copy(contentState = ChartsContentState.Loading)
        fetchPage(1)
    }

    private fun fetchPage(page: Int) {
        // Captured before launching so the check after the request can compare them with the state
        // at that point.
        val filterGenre = _state.value.genre
        val filterPeriod = _state.value.timePeriod
        viewModelScope.launch {
            val result =
                repository.getChartsHub(
                    page,
                    PER_PAGE,
                    filterGenre.apiValue,
                    filterPeriod.apiValue,
                )
            // Discard if the user changed a filter while this request was in flight.
            if (filterGenre != _state.value.genre || filterPeriod != _state.value.timePeriod) return@launch
            val chartSongs = result.data?.chartSongs
            if (chartSongs != null) {
                currentPage = page
                // Page 1 replaces the list and later pages append to it.
                val base = if (page == 1) emptyList() else items
                // Null items are skipped, so a page can add fewer than PER_PAGE entries.
                val songs = chartSongs.mapNotNull { it.item }
                // Indices continue from the existing list: with 20 items loaded and 18 songs on
                // page 2, the new entries get indices 20 to 37 and items grows to 38.
                val newEntries = songs.mapIndexed { i, song -> song.toChartSongEntry(base.size + i) }
                items = base + newEntries
                // With MAX_PAGES at 5, paging stops after page 5 even if that page was full.
                endReached = newEntries.isEmpty() || page >= MAX_PAGES
                _state.value =
                    _state.value.copy(
                        contentState = ChartsContentState.Content(items),
                        isRefreshing = false,
                        isLoadingMore = false,
                    )
            } else {
                result.exception?.let { errorReporter.report(it) }
                // The full Error state is shown only when there is nothing to keep on screen.
                if (items.isEmpty()) {
                    _state.value =
                        _state.value.copy(
                            contentState = ChartsContentState.Error,
                            isRefreshing = false,
                            isLoadingMore = false,
                        )
                } else {
                    // Keep existing content; surface a lightweight loading-error event.
                    _events.emit(ChartsHubEvent.ShowLoadingError)
                    _state.value = _state.value.copy(isRefreshing = false, isLoadingMore = false)
                }
            }
        }
    }
}
