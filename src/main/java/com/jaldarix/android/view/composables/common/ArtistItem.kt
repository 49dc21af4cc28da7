/*
 * One artist's id, name and image URL, compared by value.
 */
package com.jaldarix.android.view.composables.common

data class ArtistItem(
    val id: Long,
    val name: String,
    val imageUrl: String
)
