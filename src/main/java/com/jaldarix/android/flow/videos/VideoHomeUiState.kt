package com.jaldarix.android.flow.videos

/**
 * UI state for the video feed.
 */
data class VideoHomeUiState(
  val contentState: VideoHomeContentState = VideoHomeContentState.Loading,
  val isRefreshing: Boolean = false,
  val isLoadingMore: Boolean = false,
  val hasMore: Boolean = true,
)
