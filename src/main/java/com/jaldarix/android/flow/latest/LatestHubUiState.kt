/*
 * Screen state; the defaults describe a first load, with no refresh or paging running.
 */
package com.jaldarix.android.flow.latest

internal data class LatestHubUiState(
    val contentState: LatestHubContentState = LatestHubContentState.Loading,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
)
