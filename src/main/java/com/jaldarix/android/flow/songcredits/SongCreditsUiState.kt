/*
 * Holds one immutable snapshot of the song credits screen, from loading flags and edit permissions
 * to artwork, tag, sheet and suggestion state.
 */
package com.jaldarix.android.flow.songcredits

/**
 * Every field has a default, so a bare constructor call gives the initial loading state, and copy
 * can change single fields.
 */
data class SongCreditsUiState(
    val isLoading: Boolean = true,
    val isEditable: Boolean = false,
    val isEditing: Boolean = false,
    val isSaving: Boolean = false,
    val songTitle: String = "",
    val stats: StatsUi? = null,
    val albums: List<AlbumCreditUi> = emptyList(),
    val canRename: Boolean = false,
    val canEdit: Boolean = false,
    val canAddAdditionalRoles: Boolean = false,
    val canEditTags: Boolean = false,
    val canCreateTags: Boolean = false,
    val canEditYoutube: Boolean = false,
    val canEditSoundcloud: Boolean = false,
    val artworkDisplayUrl: String? = null,
    val artworkEdit: ArtworkEditState? = null,
    val artworkPreviewOk: Boolean? = null,
    val primaryTagOptions: List<TagUi> = emptyList(),
    val content: CreditsContent = CreditsContent(),
    val addSheet: AddSheetState? = null,
    val suggestionsField: SuggestionField? = null,
    val suggestions: List<SuggestionUi> = emptyList(),
)
