/*
 * Stands in for the conversation list view model. It exposes a state flow seeded with the given
 * initial state and an event stream that nothing in this class emits to. Each user action only
 * bumps a counter or stores the clicked item, so a caller can check which actions ran; no action
 * changes the state.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.commonui.ConversationPreviewItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ConversationListViewModelFake(
    initialState: ConversationListUiState = ConversationListUiState(),
) : ConversationListViewModelContract {

    private val _state = MutableStateFlow(initialState)
    override val conversationListUiState: StateFlow<ConversationListUiState> = _state
    override val events: SharedFlow<ConversationListEvent> = MutableSharedFlow()

    /**
     * Each counter starts at zero and only grows. Its private setter means only the matching
     * action method can change it.
     */
    var refreshCalls = 0
        private set
    var retryCalls = 0
        private set
    var loadMoreCalls = 0
        private set
    var lastClickedConversation: ConversationPreviewItem? = null
        private set
    var newMessageClicks = 0
        private set

    override fun refresh() { refreshCalls++ }
    override fun retry() { retryCalls++ }
    override fun loadMore() { loadMoreCalls++ }
    override fun onConversationClick(item: ConversationPreviewItem) { lastClickedConversation = item }
    override fun onNewMessageClick() { newMessageClicks++ }
}
