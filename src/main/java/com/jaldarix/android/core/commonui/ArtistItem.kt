/*
 * Immutable value holder for an artist's ID, name and image URL.
 */
package com.jaldarix.android.core.commonui

data class ArtistItem(val id: Long, val name: String, val imageUrl: String)
