/*
 * Immutable value holder; equality compares all five fields, including the ID.
 */
package com.jaldarix.android.core.commonui

data class AlbumItem(val id: Long, val title: String, val artists: String, val imageUrl: String, val releaseYear: String)
