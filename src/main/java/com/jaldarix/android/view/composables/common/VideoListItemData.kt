package com.jaldarix.android.view.composables.common

/**
 * Carries a video's id, title and poster URL for a list row.
 */
data class VideoListItemData(
    val id: Long,
    val title: String,
    val posterUrl: String,
)
