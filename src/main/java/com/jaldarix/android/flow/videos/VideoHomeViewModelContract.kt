/*
 * Exposes the feed's UI state and one-time events as flows, plus the actions the screen calls to
 * load, refresh, retry, page and open items.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.core.commonui.ContentCardItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface VideoHomeViewModelContract {
  val videoHomeUiState: StateFlow<VideoHomeUiState>
  val events: SharedFlow<VideoHomeEvent>
  fun load()
  fun refresh()
  fun retry()
  fun loadMore()
  fun onItemClick(item: ContentCardItem)
}
