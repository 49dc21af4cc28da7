/*
 * Holds a video's id, title and poster URL for display.
 */
package com.jaldarix.android.core.commonui

data class VideoItem(
    val id: Long,
    val title: String,
    val posterUrl: String
)
