package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.model.node.Node

/**
 * One-time events for [ConversationScreen].
 *
 * These represent transient signals (navigation, error toasts, refresh
 * triggers).
 */
sealed class ConversationEvent {
    /**
     * Objects carry no data, so every emission is the same instance.
     */
    object ShowLoadMoreError : ConversationEvent()

    object ShowSendError : ConversationEvent()

    object RefreshBadges : ConversationEvent()

    data class NavigateToUser(
        val userId: Long,
    ) : ConversationEvent()

    /**
     * Carries the whole link node to the handler.
     */
    data class OpenLink(
        val linkNode: Node,
    ) : ConversationEvent()
}
