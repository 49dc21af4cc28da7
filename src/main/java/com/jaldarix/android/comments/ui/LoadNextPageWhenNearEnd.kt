package com.jaldarix.android.comments.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Calls [onLoadNextPage] once the last visible item is within the last four items of the list.
 */
suspend fun loadNextPageWhenNearEnd(listState: LazyListState, onLoadNextPage: () -> Unit) {
    snapshotFlow {
        val layoutInfo = listState.layoutInfo
        // With nothing visible the index is -1, so an empty layout never triggers.
        val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1)
        val totalItemsNumber = layoutInfo.totalItemsCount
        // With 20 items this turns true from index 16 onward.
        totalItemsNumber > 0 && lastVisibleItemIndex >= (totalItemsNumber - 4)
    }
        .distinctUntilChanged() // Prevent spamming loaders if user reaches the end and then scrolls up
        .filter { it }
        .collect { onLoadNextPage() }
}
