package com.jaldarix.android.core.commonui

/**
 * Represents the displayable metadata of a video.
 */
data class VideoMetadataItem(
    val id: Long,
    val title: String,
    val authorLabel: String,
    val authorId: Long?,
    val durationLabel: String,
    val viewsLabel: String,
    val commentCount: Long,
    val description: String,
)
