/*
 * Pairs display text with optional song, artist or tag data, each null unless given.
 */
package com.jaldarix.android.flow.songcredits

data class SuggestionUi(
    val display: String,
    val song: SongCreditUi? = null,
    val artist: ArtistCreditUi? = null,
    val tag: TagUi? = null,
)
