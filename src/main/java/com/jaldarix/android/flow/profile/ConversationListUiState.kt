package com.jaldarix.android.flow.profile

/**
 * Starts in Loading with no spinners and the FAB hidden until onResumed checks the permission.
 */
data class ConversationListUiState(
    val contentState: ConversationListContentState = ConversationListContentState.Loading,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    /** True when the current user has the `send_new_message` permission. */
    val showNewMessageFab: Boolean = false,
)
