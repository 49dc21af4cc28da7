/*
 * One song's display values; the view count is kept as a String.
 */
package com.jaldarix.android.view.composables.common

data class SongItem(
    val id: Long,
    val title: String,
    val artist: String,
    val imageUrl: String,
    val views: String
)
