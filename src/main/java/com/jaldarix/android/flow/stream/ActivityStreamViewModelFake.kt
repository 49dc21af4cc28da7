/*
 * Stands in for the activity stream view model by holding a fixed UI state and counting calls
 * instead of loading anything. The state flow keeps whatever state the constructor received, since
 * no method here writes to it. Each action method only increments its own counter, and onItemClick
 * only stores the clicked item. Code that drives the screen can then read these counters
 * afterwards.
 */
package com.jaldarix.android.flow.stream

import com.jaldarix.android.core.commonui.StreamLineItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ActivityStreamViewModelFake(
    initialState: ActivityStreamUiState = ActivityStreamUiState(),
) : ActivityStreamViewModelContract {

    private val _state = MutableStateFlow(initialState)
    override val activityStreamUiState: StateFlow<ActivityStreamUiState> = _state

    /**
     * Exposed only as SharedFlow, and nothing in this class emits to it, so collectors wait
     * without receiving events.
     */
    override val events: SharedFlow<ActivityStreamEvent> = MutableSharedFlow()

    var loadCalls = 0
        private set

    var loadMoreCalls = 0
        private set

    var refreshCalls = 0
        private set

    var retryCalls = 0
        private set

    var lastClickedItem: StreamLineItem? = null
        private set

    /**
     * streamId is ignored; only the call count changes.
     */
    override fun load(streamId: Long) {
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

    override fun onItemClick(item: StreamLineItem) {
        lastClickedItem = item
    }
}
