/*
 * Defines what a conversation view reads, which is a current state plus a stream of one-off
 * events, and the user actions it forwards back.
 */
package com.jaldarix.android.flow.profile

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ConversationViewModelContract {
    val conversationUiState: StateFlow<ConversationUiState>
    val events: SharedFlow<ConversationEvent>
    fun loadMore()
    fun onHeaderClick()
    fun onImageClick(linkKey: String?)
    fun onInputChanged(text: String)
    fun retry()
    fun sendMessage()
}
