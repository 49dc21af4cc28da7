/*
 * Whole sections UI state; its defaults are what onSongLoaded and invalidate reset to.
 */
package com.jaldarix.android.flow.song

data class SongSectionsUiState(
    val artists: ArtistsSectionState = ArtistsSectionState.Hidden,
    val qanda: QandASectionState = QandASectionState(),
    val album: AlbumSectionState = AlbumSectionState.Hidden,
)
