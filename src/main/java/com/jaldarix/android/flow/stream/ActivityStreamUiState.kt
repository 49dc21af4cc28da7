/*
 * Bundles the stream content state, which starts at Loading, with refresh, load-more and
 * marked-read flags, which all start false.
 */
package com.jaldarix.android.flow.stream

data class ActivityStreamUiState(
    val contentState: StreamContentState = StreamContentState.Loading,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val streamMarkedRead: Boolean = false,
)
