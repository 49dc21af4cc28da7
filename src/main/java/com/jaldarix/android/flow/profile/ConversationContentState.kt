package com.jaldarix.android.flow.profile

/**
 * Discriminated render state for the conversation content area.
 */
sealed class ConversationContentState {
    /** Initial load in progress. */
    object Loading : ConversationContentState()

    /** Initial load failed. */
    object Error : ConversationContentState()

    /**
     * Messages loaded and grouped for display.
     */
    data class Content(
        val groups: List<MessageGroupUi>,
    ) : ConversationContentState()
}
