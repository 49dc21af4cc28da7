/*
 * Stands in for the conversation view model. Most actions only count calls or keep the last image
 * key. onInputChanged is the one action that writes the typed text into the state flow, so the
 * input field still follows typing.
 */
package com.jaldarix.android.flow.profile

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ConversationViewModelFake(
    initialState: ConversationUiState = ConversationUiState(),
) : ConversationViewModelContract {

    private val _state = MutableStateFlow(initialState)
    override val conversationUiState: StateFlow<ConversationUiState> = _state
    override val events: SharedFlow<ConversationEvent> = MutableSharedFlow()

    var retryCalls = 0
        private set
    var loadMoreCalls = 0
        private set
    var sendCalls = 0
        private set
    var headerClicks = 0
        private set
    var lastImageLinkKey: String? = null
        private set

    override fun retry() { retryCalls++ }
    override fun loadMore() { loadMoreCalls++ }
    /**
     * copy keeps every other field, so only inputText changes.
     */
    override fun onInputChanged(text: String) { _state.value = _state.value.copy(inputText = text) }
    override fun sendMessage() { sendCalls++ }
    override fun onHeaderClick() { headerClicks++ }
    override fun onImageClick(linkKey: String?) { lastImageLinkKey = linkKey }
}
