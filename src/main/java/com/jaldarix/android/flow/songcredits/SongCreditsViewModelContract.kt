/*
 * Defines how a song credits screen talks to its view model: state comes out as a StateFlow of
 * SongCreditsUiState, one-off SongCreditsEvent values come out as a SharedFlow, and user actions
 * go in as plain calls. The calls cover loading a song, navigation clicks, and edits to titles,
 * links, dates, language and tags. Artists, relationships, role performances and tags are changed
 * through an open-sheet call, then a confirm or remove call.
 */
package com.jaldarix.android.flow.songcredits

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SongCreditsViewModelContract {
    /**
     * A StateFlow always has a current value, so a new collector gets the latest screen state at
     * once.
     */
    val creditsUiState: StateFlow<SongCreditsUiState>
    /**
     * Events use a SharedFlow, which, unlike the state, needs no current value.
     */
    val events: SharedFlow<SongCreditsEvent>

    fun load(songId: Long)
    fun onEditButtonClick()
    fun hasUnsavedChanges(): Boolean
    fun onArtistClick(artist: ArtistCreditUi)
    fun onAlbumClick(album: AlbumCreditUi)
    fun onSongClick(song: SongCreditUi)
    fun onContributorsClick()

    fun onTitleChanged(text: String)
    fun onOpenAddArtistSheet(section: ArtistSection)
    fun onOpenAddRelationshipSheet(initialType: RelationshipType)
    fun onOpenAddRoleSheet(existingLabel: String?)
    fun onOpenAddTagSheet()
    fun onDismissSheet()
    fun onSuggestionQuery(field: SuggestionField, query: String)

    fun onAddArtistConfirmed(section: ArtistSection, artist: ArtistCreditUi)
    fun onArtistRemoved(section: ArtistSection, artist: ArtistCreditUi)
    fun onAddRelationshipSongConfirmed(type: RelationshipType, song: SongCreditUi)
    fun onRelationshipSongRemoved(type: RelationshipType, song: SongCreditUi)
    fun onAddRolePerformanceConfirmed(label: String, artist: ArtistCreditUi)
    fun onCustomPerformanceArtistRemoved(label: String, artist: ArtistCreditUi)

    fun onSongArtUrlChanged(text: String)
    fun onArtworkPicked(uri: Uri)
    /**
     * The Context comes in with each call rather than being held by the contract.
     */
    fun onArtworkCropConfirmed(context: Context, croppedUri: Uri)
    fun onArtworkEditCancel()
    /**
     * The URL may be null, and the result comes with a separate ok flag.
     */
    fun onArtworkPreviewResult(url: String?, ok: Boolean)
    fun onYoutubeUrlChanged(text: String)
    fun onYoutubeStartChanged(text: String)
    fun onSoundcloudUrlChanged(text: String)
    fun onRecordingLocationChanged(text: String)

    fun onLanguageSelected(code: String?)
    /**
     * The date comes as three separate ints, and clearing it is a separate call.
     */
    fun onReleaseDateChanged(year: Int, month: Int, day: Int)
    fun onReleaseDateCleared()
    fun onPrimaryTagSelected(tagId: Long)
    fun onAddTagConfirmed(tag: TagUi)
    fun onTagRemoved(tag: TagUi)
}
