/*
 * A test double that fetches nothing: each action only increments its counter or stores the
 * clicked item. Since nothing writes _state, the state stays at initialState, and events has no
 * emitter, so collectors never receive anything.
 */
package com.jaldarix.android.flow.latest

import com.jaldarix.android.core.commonui.ContentCardItem

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class LatestHubViewModelFake(
  initialState: LatestHubUiState = LatestHubUiState(),
) : LatestHubViewModelContract {

  private val _state = MutableStateFlow(initialState)
  override val latestHubUiState: StateFlow<LatestHubUiState> = _state

  override val events: SharedFlow<LatestHubEvent> = MutableSharedFlow()

  var loadCalls = 0
    private set
  var refreshCalls = 0
    private set
  var retryCalls = 0
    private set
  var loadMoreCalls = 0
    private set
  var lastClickedItem: ContentCardItem? = null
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

  override fun onItemClick(item: ContentCardItem) {
    lastClickedItem = item
  }
}
