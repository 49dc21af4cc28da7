/*
 * One-shot navigation events the conversation list emits: open an existing conversation with its
 * partner's details, or start a new one.
 */
package com.jaldarix.android.flow.profile

sealed class ConversationListEvent {
    data class NavigateToConversation(
        val conversationId: Long,
        val partnerId: Long,
        val partnerName: String,
        val partnerAvatarUrl: String?,
    ) : ConversationListEvent()

    /** Navigate to starting a brand-new conversation. */
    object NavigateToNewConversation : ConversationListEvent()
}
