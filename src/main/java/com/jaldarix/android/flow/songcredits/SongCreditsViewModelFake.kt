/*
 * Keeps one SongCreditsUiState in creditsUiState and answers each screen callback by replacing it
 * through update and copy, so every change produces a new snapshot. Content edits go through
 * updateContent, with updateSection, addRolePerformance and addRelationshipSong built on it. Each
 * removal then emits an ItemRemoved event whose undo lambda re-adds the item through those same
 * helpers. Opening or dismissing a sheet clears the suggestion rows and active field, and a query
 * refills them from the canned map. Click and load callbacks leave the UI state alone and only set
 * the public recording fields.
 */
package com.jaldarix.android.flow.songcredits

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Offline fake of [SongCreditsViewModelContract].
 *
 * Holds an editable [SongCreditsUiState] in memory, filters canned local
 * suggestions on query and records clicks for tests. Nothing here talks to a
 * backend.
 */
class SongCreditsViewModelFake(
    initialState: SongCreditsUiState = SongCreditsUiState(),
    /** Canned suggestion rows keyed by field; the fake filters them on query. */
    private val cannedSuggestions: Map<SuggestionField, List<SuggestionUi>> =
        defaultSuggestions(),
) : SongCreditsViewModelContract {

    override val creditsUiState = MutableStateFlow(initialState)
    /**
     * Replay is zero, so an event emitted while nobody collects is lost. With a collector, up to
     * eight undelivered events are buffered; beyond that, tryEmit in emitRemoved fails and that
     * undo never arrives.
     */
    override val events = MutableSharedFlow<SongCreditsEvent>(extraBufferCapacity = 8)

    // Snapshot of the seeded content so [hasUnsavedChanges] is true only once the
    // content differs from it.
    private val initialContent = initialState.content

    /** Test hook — the song id the last [load] was called with, or null. */
    var lastLoadedSongId: Long? = null
        private set

    /** Test hook — last tapped artist / album / song. */
    var lastClickedArtist: ArtistCreditUi? = null
        private set
    var lastClickedAlbum: AlbumCreditUi? = null
        private set
    var lastClickedSong: SongCreditUi? = null
        private set

    /** Test hook — count of [onContributorsClick] calls. */
    var contributorsClicks = 0
        private set

    /**
     * Only records the id; the UI state is left exactly as seeded.
     */
    override fun load(songId: Long) { lastLoadedSongId = songId }

    /**
     * Only content is compared, so editing mode, open sheets, suggestions and artwork state never
     * make this true.
     */
    override fun hasUnsavedChanges(): Boolean = creditsUiState.value.content != initialContent

    override fun onEditButtonClick() {
        // A toggle, so two clicks return to the starting mode.
        creditsUiState.update { state -> state.copy(isEditing = !state.isEditing) }
    }

    override fun onArtistRemoved(section: ArtistSection, artist: ArtistCreditUi) {
        // List minus drops the first matching entry, and undo appends, so order can shift:
        // removing B from [A, B, C] gives [A, C], and undo gives [A, C, B].
        updateSection(section) { artists -> artists - artist }
        emitRemoved(artist.name) { updateSection(section) { artists -> artists + artist } }
    }

    override fun onCustomPerformanceArtistRemoved(label: String, artist: ArtistCreditUi) {
        // When the last artist leaves a role, takeIf yields null and mapNotNull drops the whole
        // role. Undo then recreates it through addRolePerformance at the end of the list.
        updateContent { c ->
            c.copy(customPerformances = c.customPerformances.mapNotNull { perf ->
                if (perf.label != label) perf
                else perf.copy(artists = perf.artists - artist).takeIf { it.artists.isNotEmpty() }
            })
        }
        emitRemoved(artist.name) { addRolePerformance(label, artist) }
    }

    override fun onRelationshipSongRemoved(type: RelationshipType, song: SongCreditUi) {
        // Same shape as role removal: an emptied relationship type is dropped entirely, and undo
        // re-adds it at the end of the list.
        updateContent { c ->
            c.copy(relationships = c.relationships.mapNotNull { rel ->
                if (rel.type != type) rel
                else rel.copy(songs = rel.songs - song).takeIf { it.songs.isNotEmpty() }
            })
        }
        emitRemoved(song.title) { addRelationshipSong(type, song) }
    }

    override fun onReleaseDateChanged(year: Int, month: Int, day: Int) {
        // Parts are joined unpadded, so month 3 and day 7 end in "-3-7".
        updateContent { it.copy(releaseDate = "$year-$month-$day") }
    }

    override fun onReleaseDateCleared() {
        // Nothing to clear means an early return and no undo event. The captured value is what
        // undo writes back.
        val current = creditsUiState.value.content.releaseDate ?: return
        updateContent { it.copy(releaseDate = null) }
        emitRemoved(current) { updateContent { c -> c.copy(releaseDate = current) } }
    }

    override fun onRecordingLocationChanged(text: String) {
        updateContent { it.copy(recordingLocation = text) }
    }

    override fun onTitleChanged(text: String) {
        updateContent { it.copy(title = text) }
    }

    override fun onOpenAddArtistSheet(section: ArtistSection) {
        openSheet(AddSheetState.AddArtist(section))
    }

    override fun onOpenAddRoleSheet(existingLabel: String?) {
        // isNewRole is true exactly when no existing label is passed.
        openSheet(AddSheetState.AddRoleArtist(existingLabel, isNewRole = existingLabel == null))
    }

    override fun onOpenAddRelationshipSheet(initialType: RelationshipType) {
        openSheet(AddSheetState.AddRelationshipSong(initialType))
    }

    override fun onOpenAddTagSheet() {
        // canCreate is copied when the sheet opens, so a later change to canCreateTags does not
        // reach a sheet that is already open.
        openSheet(AddSheetState.AddTag(canCreate = creditsUiState.value.canCreateTags))
    }

    override fun onDismissSheet() {
        // Also clears suggestions, so the next sheet opens with an empty list.
        creditsUiState.update {
            it.copy(sheet = null, suggestions = emptyList(), activeSuggestionField = null)
        }
    }

    override fun onSuggestionQuery(field: SuggestionField, query: String) {
        // A blank query yields no rows rather than all of them. Matching is a case-insensitive
        // substring test within the given field, so "o" in TAG matches both canned tags. A field
        // missing from the map gives an empty list through orEmpty.
        val rows = if (query.isBlank()) emptyList()
        else (cannedSuggestions[field].orEmpty()).filter { it.display.contains(query, ignoreCase = true) }
        creditsUiState.update { it.copy(activeSuggestionField = field, suggestions = rows) }
    }

    override fun onAddArtistConfirmed(section: ArtistSection, artist: ArtistCreditUi) {
        // There is no duplicate check, so confirming the same artist twice lists it twice.
        updateSection(section) { it + artist }
        onDismissSheet()
    }

    override fun onAddRolePerformanceConfirmed(label: String, artist: ArtistCreditUi) {
        addRolePerformance(label, artist)
        onDismissSheet()
    }

    override fun onAddRelationshipSongConfirmed(type: RelationshipType, song: SongCreditUi) {
        addRelationshipSong(type, song)
        onDismissSheet()
    }

    override fun onAddTagConfirmed(tag: TagUi) {
        // Appends without checking, so the same tag can appear more than once.
        updateContent { it.copy(tags = it.tags + tag) }
        onDismissSheet()
    }

    override fun onTagRemoved(tag: TagUi) {
        updateContent { it.copy(tags = it.tags - tag) }
        // Undo pushes the removed tag back in via `tags + tag`.
        emitRemoved(tag.name) { updateContent { c -> c.copy(tags = c.tags + tag) } }
    }

    override fun onPrimaryTagSelected(tagId: Long) {
        // Take the name from the known option list; if the id isn't in it, keep
        // the existing displayed name.
        val option = creditsUiState.value.primaryTagOptions.firstOrNull { it.id == tagId }
        // The id is stored even when it has no matching option; then only the name stays
        // unchanged.
        updateContent { it.copy(primaryTagId = tagId, primaryTagName = option?.name ?: it.primaryTagName) }
    }

    override fun onLanguageSelected(code: String?) {
        updateContent { it.copy(languageCode = code) }
    }

    override fun onYoutubeUrlChanged(text: String) {
        // The raw text is stored in youtubeId as typed, with no parsing.
        updateContent { it.copy(youtubeId = text) }
    }

    override fun onYoutubeStartChanged(text: String) {
        updateContent { it.copy(youtubeStart = text) }
    }

    override fun onSoundcloudUrlChanged(text: String) {
        updateContent { it.copy(soundcloudUrl = text) }
    }

    override fun onSongArtUrlChanged(text: String) {
        updateContent { it.copy(songArtImageUrl = text) }
    }

    override fun onArtworkPicked(uri: Uri) {
        // Offline demo: treat any picked photo as valid and move to crop review.
        creditsUiState.update { it.copy(artworkEdit = ArtworkEditState.Editing(pickedUri = uri)) }
    }

    override fun onArtworkCropConfirmed(context: Context, croppedUri: Uri) {
        // Offline demo: no real upload; close the editor and mark the artwork previewable.
        creditsUiState.update { it.copy(artworkEdit = null, artworkPreviewOk = true) }
    }

    override fun onArtworkEditCancel() {
        creditsUiState.update { it.copy(artworkEdit = null) }
    }

    override fun onArtworkPreviewResult(url: String?, ok: Boolean) {
        // ok=true → previewable; ok=false → unloadable.
        creditsUiState.update { it.copy(artworkPreviewOk = ok) }
    }

    /**
     * Each click overwrites the previous one, so only the latest click of each kind is kept.
     */
    override fun onArtistClick(artist: ArtistCreditUi) { lastClickedArtist = artist }
    override fun onAlbumClick(album: AlbumCreditUi) { lastClickedAlbum = album }
    override fun onSongClick(song: SongCreditUi) { lastClickedSong = song }

    /**
     * Counts calls and changes nothing else.
     */
    override fun onContributorsClick() { contributorsClicks++ }

    /**
     * "Removed — Undo" channel: emits an [SongCreditsEvent.ItemRemoved] on [events]
     * carrying the removed item's name and the action that reverses the removal.
     */
    private fun emitRemoved(name: String, undo: () -> Unit) {
        events.tryEmit(SongCreditsEvent.ItemRemoved(name = name, undo = undo))
    }

    // ----- state helpers --------------------------------------------------

    private fun openSheet(sheet: AddSheetState) {
        // Replaces any sheet that is already open rather than stacking on it.
        creditsUiState.update {
            it.copy(sheet = sheet, suggestions = emptyList(), activeSuggestionField = null)
        }
    }

    private fun updateContent(transform: (CreditsContent) -> CreditsContent) {
        // MutableStateFlow.update may rerun the lambda if another write races it, so transforms
        // passed here must be free of side effects.
        creditsUiState.update { it.copy(content = transform(it.content)) }
    }

    private fun updateSection(
        section: ArtistSection,
        transform: (List<ArtistCreditUi>) -> List<ArtistCreditUi>,
    ) {
        updateContent { c ->
            when (section) {
                ArtistSection.PRIMARY -> c.copy(primaryArtists = transform(c.primaryArtists))
                ArtistSection.FEATURED -> c.copy(featuredArtists = transform(c.featuredArtists))
                ArtistSection.PRODUCERS -> c.copy(producerArtists = transform(c.producerArtists))
                ArtistSection.WRITERS -> c.copy(writerArtists = transform(c.writerArtists))
            }
        }
    }

    private fun addRolePerformance(roleLabel: String, artist: ArtistCreditUi) {
        updateContent { c ->
            val existing = c.customPerformances.firstOrNull { it.label == roleLabel }
            // An existing role keeps its position and gains the artist at its end. An unknown
            // label becomes a new one-artist role after all the others.
            val performances = if (existing != null) c.customPerformances.map { perf ->
                if (perf.label == roleLabel) perf.copy(artists = perf.artists + artist) else perf
            }
            else c.customPerformances + CustomPerformanceUi(roleLabel, listOf(artist))
            c.copy(customPerformances = performances)
        }
    }

    private fun addRelationshipSong(type: RelationshipType, song: SongCreditUi) {
        updateContent { c ->
            val existing = c.relationships.firstOrNull { it.type == type }
            // Mirrors addRolePerformance: an existing type gains the song in place, and a missing
            // type is appended as a one-song relationship.
            val relationships = if (existing != null) c.relationships.map { rel ->
                if (rel.type == type) rel.copy(songs = rel.songs + song) else rel
            }
            else c.relationships + RelationshipUi(type, listOf(song))
            c.copy(relationships = relationships)
        }
    }

    /**
     * defaultSuggestions is a function, so each fake built with the default argument gets its own
     * freshly built map.
     */
    companion object {
        /** Canned suggestion rows per field. */
        fun defaultSuggestions(): Map<SuggestionField, List<SuggestionUi>> = mapOf(
            SuggestionField.ARTIST to listOf(
                SuggestionUi("Daddy Yankee", artist = ArtistCreditUi(901L, "Daddy Yankee")),
                SuggestionUi("Avicii", artist = ArtistCreditUi(902L, "Avicii")),
            ),
            SuggestionField.ROLE to listOf(
                SuggestionUi("Mixing Engineer"),
                SuggestionUi("Mastering Engineer"),
            ),
            SuggestionField.SONG to listOf(
                SuggestionUi(
                    display = "Rich Flex by Drake & 21 Savage",
                    song = SongCreditUi(903L, "Rich Flex", "Drake & 21 Savage"),
                ),
            ),
            SuggestionField.TAG to listOf(
                SuggestionUi("Rock", tag = TagUi(100L, "Rock")),
                SuggestionUi("Pop", tag = TagUi(101L, "Pop")),
            ),
        )
    }
}
