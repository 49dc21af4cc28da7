/*
 * One-shot event asking the collector to open a conversation with the picked user.
 */
package com.jaldarix.android.flow.profile

sealed class NewConversationEvent {
    data class OpenConversationWith(
        val partnerId: Long,
        val partnerName: String,
        val partnerAvatarUrl: String?,
    ) : NewConversationEvent()
}
