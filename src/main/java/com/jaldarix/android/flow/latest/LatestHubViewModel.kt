/*
 * Loads a paged list of latest-hub article cards from the repository and exposes it as UI state
 * plus one-shot navigation and error events. load, refresh and retry each request page 1, while
 * loadMore asks for the next page only when content is already shown and no refresh, page load or
 * end flag blocks it. fetchPage is the one place that merges a result into the stored items,
 * advances currentPage and sets endReached. On failure it shows a full error only when nothing is
 * loaded yet, and otherwise keeps the list and emits a transient error event.
 */
package com.jaldarix.android.flow.latest

import androidx.lifecycle.viewModelScope

import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.core.commonui.toContentCardItem
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.LatestHubRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

private const val PER_PAGE = 10

internal class LatestHubViewModel(
  private val errorReporter: ErrorReporter,
  private val analytics: AnalyticsHandler,
  private val repository: LatestHubRepository,
) : BaseViewModel(errorReporter), LatestHubViewModelContract {

  private val _state = MutableStateFlow(LatestHubUiState())
  override val latestHubUiState: StateFlow<LatestHubUiState> = _state.asStateFlow()

  /**
   * The one extra slot with DROP_OLDEST means emit never suspends; if events arrive faster than
   * they are collected, the older ones are discarded.
   */
  private val _events = MutableSharedFlow<LatestHubEvent>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  override val events: SharedFlow<LatestHubEvent> = _events.asSharedFlow()

  /**
   * Holds the cards from every page loaded so far; the next page's card indices continue from its
   * size.
   */
  private var items: List<ContentCardItem> = emptyList()
  private var currentPage = 1
  private var endReached = false

  override fun load() {
    // Once any items exist, a repeated load keeps the current list instead of fetching again.
    if (items.isNotEmpty()) {
      return
    }

    _state.value = LatestHubUiState(contentState = LatestHubContentState.Loading)
    fetchPage(page = 1)
  }

  override fun refresh() {
    _state.value = _state.value.copy(isRefreshing = true)
    fetchPage(page = 1)
  }

  override fun retry() {
    _state.value = _state.value.copy(contentState = LatestHubContentState.Loading)
    fetchPage(page = 1)
  }

  override fun loadMore() {
    val currentState = _state.value
    // Blocks overlapping fetches, so two pages cannot be requested at once.
    if (currentState.isLoadingMore || currentState.isRefreshing || endReached) {
      return
    }
    if (currentState.contentState !is LatestHubContentState.Content) {
      return
    }

    _state.value = currentState.copy(isLoadingMore = true)
    // currentPage is only advanced after a successful fetch, so a failed loadMore asks for the
    // same page next time.
    fetchPage(page = currentPage + 1)
  }

  override fun onItemClick(item: ContentCardItem) {
    analytics.reportLatestHubItemClicked(
      item.index,
      item.typeLabel,
    )
    viewModelScope.launch {
      _events.emit(
        if (item.isVideo) {
          LatestHubEvent.NavigateToVideo(item.id)
        } else {
          LatestHubEvent.NavigateToArticle(item.id)
        },
      )
    }
  }

  private fun fetchPage(page: Int) {
    viewModelScope.launch {
      val result = repository.getLatestHub(page, PER_PAGE)

      val editorialPlacements = result.data?.editorialPlacements
      if (editorialPlacements != null) {
        // Page 1 starts a new list, which is how refresh and retry replace old content.
        currentPage = page
        val base = if (page == 1) emptyList() else items
        val articlesOnly = editorialPlacements.filter { it.isArticle() }
        // Indices run from base.size plus the position among the articles, e.g. 10 stored items
        // and 3 new articles give 10, 11 and 12.
        val newItems = articlesOnly.mapIndexedNotNull { i, response ->
          response.toContentCardItem(base.size + i)
        }
        items = base + newItems
        // Checks the unfiltered placements, so a page with no articles but other placements still
        // allows paging.
        endReached = editorialPlacements.isEmpty()

        _state.value = _state.value.copy(
          contentState = LatestHubContentState.Content(items),
          isRefreshing = false,
          isLoadingMore = false,
        )
      } else {
        result.exception?.let { errorReporter.report(it) }
        // With nothing loaded the whole screen shows the error; with items shown they stay visible
        // and only ShowLoadingError is sent.
        if (items.isEmpty()) {
          _state.value = _state.value.copy(
            contentState = LatestHubContentState.Error,
            isRefreshing = false,
            isLoadingMore = false,
          )
        } else {
          _events.emit(LatestHubEvent.ShowLoadingError)
          _state.value = _state.value.copy(isRefreshing = false, isLoadingMore = false)
        }
      }
    }
  }
}
