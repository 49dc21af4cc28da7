package com.jaldarix.android.core.commonui

/**
 * UI-facing representation of one conversation row.
 */
data class ConversationPreviewItem(
    val id: Long,
    val partnerId: Long,
    val displayName: String,
    val messagePreview: String,
    val imageUrl: String?,
    val sentAt: Long,
    val unread: Boolean,
)
