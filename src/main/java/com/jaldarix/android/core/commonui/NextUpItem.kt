package com.jaldarix.android.core.commonui

/** Small immutable presentation model describing the next song. */
data class NextUpItem(
    val songId: Long,
    val title: String,
    val artistNames: String,
)
