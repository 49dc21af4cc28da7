package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.commonui.ConversationPreviewItem

/**
 * Discriminated render state for the conversation list.
 * Prevents invalid combinations (e.g. "loading" + "error" simultaneously).
 */
sealed class ConversationListContentState {
    object Loading : ConversationListContentState()

    object Error : ConversationListContentState()

    /**
     * An empty list is still Content, not Error or Loading.
     */
    data class Content(
        val conversations: List<ConversationPreviewItem>,
    ) : ConversationListContentState()
}
