/*
 * Stands in for the view model. It exposes a state flow seeded from the constructor and an event
 * flow that nothing in this class emits to. It counts calls to each action and keeps the last
 * clicked item so callers can check them.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.core.commonui.ContentCardItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class VideoHomeViewModelFake(
  initialState: VideoHomeUiState = VideoHomeUiState(),
) : com.jaldarix.android.flow.videos.VideoHomeViewModelContract {
  /**
   * Nothing here updates this flow, so observers see only initialState.
   */
  private val _state = MutableStateFlow(initialState)

  override val videoHomeUiState: StateFlow<VideoHomeUiState> = _state
  override val events: SharedFlow<VideoHomeEvent> = MutableSharedFlow()

  /**
   * Each counter can be read from outside but only goes up when its matching action is called.
   */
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
