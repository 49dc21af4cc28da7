/*
 * Pairs one relationship type with the list of songs it links.
 */
package com.jaldarix.android.flow.songcredits

data class RelationshipUi(
    val type: RelationshipType,
    val songs: List<SongCreditUi>,
)
