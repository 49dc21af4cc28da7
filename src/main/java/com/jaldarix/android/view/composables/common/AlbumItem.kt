/*
 * One album's display values; the release year is kept as a String.
 */
package com.jaldarix.android.view.composables.common

data class AlbumItem(
    val id: Long,
    val title: String,
    val artists: String,
    val imageUrl: String,
    val releaseYear: String
)
