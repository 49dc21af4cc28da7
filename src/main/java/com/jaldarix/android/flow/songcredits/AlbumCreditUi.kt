/*
 * Album credit for display; id may be null and imageUrl defaults to null.
 */
package com.jaldarix.android.flow.songcredits

data class AlbumCreditUi(
    val id: Long?,
    val name: String,
    val artistName: String,
    val imageUrl: String? = null,
)
