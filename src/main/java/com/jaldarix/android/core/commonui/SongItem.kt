/*
 * Holds one song row's display strings, with views already formatted.
 */
package com.jaldarix.android.core.commonui

data class SongItem(
    val id: Long,
    val title: String,
    val artist: String,
    val imageUrl: String,
    val views: String
)
