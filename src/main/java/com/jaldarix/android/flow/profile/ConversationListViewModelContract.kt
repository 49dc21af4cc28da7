/*
 * UI-facing contract of the conversation list: observable state and navigation events, plus the
 * user actions that trigger fetching or navigation.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.commonui.ConversationPreviewItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ConversationListViewModelContract {
    val conversationListUiState: StateFlow<ConversationListUiState>
    val events: SharedFlow<ConversationListEvent>
    fun refresh()
    fun loadMore()
    fun retry()
    fun onConversationClick(item: ConversationPreviewItem)
    fun onNewMessageClick()
}
