/*
 * Defines the state, events and actions the latest-hub screen relies on, so the real view model
 * and the fake can replace each other.
 */
package com.jaldarix.android.flow.latest

import com.jaldarix.android.core.commonui.ContentCardItem

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface LatestHubViewModelContract {
  val latestHubUiState: StateFlow<LatestHubUiState>
  val events: SharedFlow<LatestHubEvent>

  fun load()
  fun refresh()
  fun retry()
  fun loadMore()
  fun onItemClick(item: ContentCardItem)
}
