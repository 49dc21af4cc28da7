package com.jaldarix.android.flow.stream

import com.jaldarix.android.core.commonui.StreamLineItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the activity stream screen: UI state plus one-off events.
 */
interface ActivityStreamViewModelContract {

    /**
     * Persistent screen state; the latest value is always available to new collectors.
     */
    val activityStreamUiState: StateFlow<ActivityStreamUiState>

    /**
     * One-off events such as navigation and load errors; these are not replayed to late
     * collectors.
     */
    val events: SharedFlow<ActivityStreamEvent>

    /**
     * Loads the given stream.
     */
    fun load(streamId: Long)

    /**
     * Reloads the first page.
     */
    fun refresh()

    /**
     * Retries loading after an error.
     */
    fun retry()

    /**
     * Loads the next page.
     */
    fun loadMore()

    /**
     * Handles a tap on a stream item.
     */
    fun onItemClick(item: StreamLineItem)
}
