/*
 * Display model for one message group, pairing sender details with its ordered segments.
 */
package com.jaldarix.android.flow.profile

data class MessageGroupUi(
    val key: String,
    val isSelf: Boolean,
    val sentAt: Long,
    val avatarUrl: String?,
    val senderName: String,
    val segments: List<MessageSegmentUi>
)
