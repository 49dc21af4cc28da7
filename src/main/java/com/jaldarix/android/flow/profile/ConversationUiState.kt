/*
 * Holds the values the conversation view reads. The defaults are a loading content state, no
 * partner, an empty enabled input and nothing sending.
 */
package com.jaldarix.android.flow.profile

data class ConversationUiState(
    val contentState: ConversationContentState = ConversationContentState.Loading,
    val conversationId: Long = 0L,
    val partnerName: String = "",
    val partnerAvatarUrl: String? = null,
    val inputText: String = "",
    val inputEnabled: Boolean = true,
    val isSending: Boolean = false,
    val isLoadingMore: Boolean = false
)
