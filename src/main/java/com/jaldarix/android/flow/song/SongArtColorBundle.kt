/*
 * Immutable trio of color ints with value equality and copy.
 */
package com.jaldarix.android.flow.song

data class SongArtColorBundle(
    val primaryColor: Int,
    val secondaryColor: Int,
    val textColor: Int
)
