/*
 * Sealed set of add-sheet kinds, each carrying only its own inputs, so a when over them can be
 * exhaustive.
 */
package com.jaldarix.android.flow.songcredits

sealed class AddSheetState {
    data class AddArtist(val section: ArtistSection) : AddSheetState()
    data class AddRoleArtist(
        val roleLabel: String?,
        val isRoleEditable: Boolean,
    ) : AddSheetState()
    data class AddTag(val canCreateTags: Boolean) : AddSheetState()
    data class AddRelationshipSong(val initialType: RelationshipType?) : AddSheetState()
}
