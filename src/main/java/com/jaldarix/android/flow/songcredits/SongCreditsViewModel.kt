/*
 * Holds the state of a song's credits screen as one StateFlow of UI state, with a SharedFlow for
 * one-shot events such as snackbars, navigation and save results. Loading shows the Realm copy
 * first, then the network result, and every network result is written back to Realm. Entering edit
 * mode takes a snapshot of the editable content, and save() diffs the current content against that
 * snapshot. Every edit goes through updateContent, and each removal emits an undo lambda that
 * re-applies the item to whatever content exists at that moment. Autocomplete and artwork upload
 * keep their own state: a cancellable debounced job and an Editing, Uploading or Error state.
 */
package com.jaldarix.android.flow.songcredits

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.request.SongMetadataChanges
import com.jaldarix.android.core.persistence.GeniusRealmTransaction
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.ImageUploadRepository
import com.jaldarix.android.core.repository.ImageUploadResult
import com.jaldarix.android.core.repository.SongCreditsRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the editable song-credits screen.
 *
 * Owns four concerns:
 * 1. Mapping the [Song] into [SongCreditsUiState] (view mode).
 * 2. Loading the song: local realm copy first, then the network. When neither yields a
 * song, the loading flag is cleared.
 * 3. The edit lifecycle: [onEditButtonClick] enters edit mode and loads the primary-tag
 * options when needed; [save] builds a delta [SongMetadataChanges]; the success path swaps
 * in the server response + re-persists.
 * 4. Edit helpers (remove with undo snackbar, per-section add sheets, autocomplete) and
 * navigation events for the row-tap destinations.
 */
class SongCreditsViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val realmOperations: RealmOperations,
    private val repository: SongCreditsRepository,
    private val imageUploadRepository: ImageUploadRepository,
    private val isOnline: () -> Boolean,
) : BaseViewModel(errorReporter), SongCreditsViewModelContract {

    /**
     * The single source of truth for the screen. Most writes use update, which applies the lambda
     * atomically to the latest value; only the save-success path assigns value directly.
     */
    private val _creditsUiState: MutableStateFlow<SongCreditsUiState> = MutableStateFlow(SongCreditsUiState())
    override val creditsUiState: StateFlow<SongCreditsUiState> = _creditsUiState.asStateFlow()

    /**
     * With no replay, events emitted while nothing is collecting are lost. With one extra slot and
     * DROP_OLDEST, emit never suspends, but a burst of events faster than the collector drops the
     * older ones.
     */
    private val _events: MutableSharedFlow<SongCreditsEvent> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: SharedFlow<SongCreditsEvent> = _events.asSharedFlow()

    /**
     * Snapshot taken when edit mode starts. Null means there is no edit session to compare
     * against, either because editing never started or because the last save succeeded or was a
     * no-op.
     */
    private var originalContent: CreditsContent? = null
    /**
     * Starts at 0, so calling load(0) on a fresh instance returns early and loads nothing.
     */
    private var songId: Long = 0L
    /**
     * The latest autocomplete request. It is cancelled whenever a new query arrives or a sheet
     * opens or closes, so a slow, stale response cannot overwrite newer suggestions.
     */
    private var suggestionsJob: Job? = null

    override fun load(songId: Long) {
        // Repeated calls for the same song do not reload it or report another page view.
        if (this.songId == songId) {
            return
        }
        this.songId = songId
        analytics.reportMetadataPageView(songId)
        refresh()
    }

    override fun hasUnsavedChanges(): Boolean {
        val original = originalContent ?: return false
        // Compares with equals, so an edit that is undone by hand, for example a title changed and
        // then typed back, counts as no change.
        return original != _creditsUiState.value.content
    }

    private fun refresh() {
        viewModelScope.launch {
            // The cached copy is applied first, so the screen shows data before the network call
            // returns.
            val cached = realmOperations.getAsCopyByPrimaryKey(Song::class.java, songId)
            cached?.let { song ->
                applySong(song)
            }
            val result = repository.getSong(songId)
            val song = result.data
            // If the network fails but a cached copy was shown, the cached mapping stays in place
            // and the loading flag is not touched here.
            if (song != null) {
                persist(song)
                applySong(song)
            } else if (cached == null) {
                _creditsUiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun applySong(song: Song) {
        val mapped = song.toSongCreditsUiState(isOnline = isOnline())
        _creditsUiState.update { state ->
            // Keep any in-progress edit; only swap the data the screen isn't currently editing.
            if (state.isEditing) {
                mapped.copy(
                    isEditing = state.isEditing,
                    isSaving = state.isSaving,
                    content = state.content,
                    addSheet = state.addSheet,
                    suggestionsField = state.suggestionsField,
                    suggestions = state.suggestions,
                )
            } else {
                mapped
            }
        }
    }

    private fun persist(song: Song) {
        // Runs as an async Realm transaction, so the launching coroutine does not wait for the
        // write to finish.
        realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
            override fun execute(realm: GeniusRealmWrapper) {
                realm.copyOrUpdate(song)
            }
        })
    }

    // region edit lifecycle

    override fun onEditButtonClick() {
        val current = _creditsUiState.value
        // The same button toggles the mode: a press while editing saves. Presses while a save is
        // in flight are ignored, because isSaving is already set.
        if (!current.isEditable || current.isSaving) return
        if (current.isEditing) {
            save()
            return
        }
        // The snapshot is taken from the state read before isEditing is set, so it holds exactly
        // the content the user started from.
        originalContent = current.content
        analytics.reportMetadataEditStart(songId)
        _creditsUiState.update { it.copy(isEditing = true) }
        loadPrimaryTagOptionsIfNeeded(current)
    }

    private fun loadPrimaryTagOptionsIfNeeded(state: SongCreditsUiState) {
        if (!state.canEditTags) return
        // Options loaded once are reused by later edit sessions. A failed request returns early
        // and leaves the list empty, so the next edit session tries again.
        if (state.primaryTagOptions.isNotEmpty()) return
        viewModelScope.launch {
            val options = repository.getPrimaryTagOptions().data ?: return@launch
            _creditsUiState.update { current ->
                current.copy(primaryTagOptions = options.map { it.toTagUi() })
            }
        }
    }

    private fun save() {
        val original = originalContent
        // Read the latest content at click time.
        val current = _creditsUiState.value
        val artworkUrl = current.content.customSongArtImageUrl

        // Only block save if the URL is new and not yet confirmed OK.
        if (original != null && !artworkUrl.isNullOrBlank() && artworkUrl != original.customSongArtImageUrl) {
            // Both conditions must hold: the trimmed URL passes isHttpUrl, and the preview verdict
            // is exactly true. A null verdict, meaning not yet checked, blocks the save just like
            // false does.
            if (!artworkUrl.trim().isHttpUrl() || current.artworkPreviewOk != true) {
                viewModelScope.launch { _events.emit(SongCreditsEvent.ArtworkUrlInvalid) }
                return
            }
        }
        // This fallback also runs when originalContent is null, so a save with no snapshot only
        // leaves edit mode.
        val changes = original?.let { buildSongMetadataChanges(original = it, current = current.content) }
            ?: run {
                // Nothing to diff against or nothing changed: just leave edit mode.
                exitEditing()
                return
            }
        viewModelScope.launch {
            // The flag is set inside the coroutine before the request, and onEditButtonClick
            // checks it to refuse a second save while this one runs.
            _creditsUiState.update { it.copy(isSaving = true) }
            val result = repository.updateMetadata(songId, changes)
            val song = result.data
            if (song != null) {
                persist(song)
                analytics.reportMetadataEditSubmitted(songId)
                // The saved state is the new baseline, so there is nothing left to compare against.
                originalContent = null
                val mapped = song.toSongCreditsUiState(isOnline = isOnline())
                // The whole state is replaced with a fresh mapping instead of being merged. Any
                // edit-only fields, such as the open sheet or the suggestions, take whatever
                // values the mapping gives them.
                _creditsUiState.value = mapped
                _events.emit(SongCreditsEvent.SaveSucceeded(songTitle = mapped.songTitle))
            } else {
                // On failure, edit mode and originalContent are kept, so the user can fix the
                // content and press save again. The message is errorMessage, falling back to the
                // first of errorMessages, and may be null.
                _creditsUiState.update { it.copy(isSaving = false) }
                _events.emit(
                    SongCreditsEvent.SaveFailed(
                        result.errorMessage ?: result.errorMessages?.firstOrNull(),
                    ),
                )
            }
        }
    }

    private fun exitEditing() {
        originalContent = null
        // Any open add sheet is closed too. The content itself is left as it is and is not
        // reverted to the snapshot.
        _creditsUiState.update { it.copy(isEditing = false, addSheet = null) }
    }

    // endregion

    // region item removal (with undo)

    private fun updateContent(transform: (CreditsContent) -> CreditsContent) {
        _creditsUiState.update { state -> state.copy(content = transform(state.content)) }
    }

    override fun onArtistRemoved(section: ArtistSection, artist: ArtistCreditUi) {
        // filterNot removes every artist with that name, but undo appends one copy at the end.
        // Example: [A, B, A] minus A gives [B], and undo gives [B, A].
        updateContent { content -> content.withArtistList(section) { list -> list.filterNot { it.name == artist.name } } }
        emitRemoved(name = artist.name) {
            updateContent { content -> content.withArtistList(section) { list -> list + artist } }
        }
    }

    override fun onCustomPerformanceArtistRemoved(label: String, artist: ArtistCreditUi) {
        updateContent { content ->
            content.copy(
                customPerformances = content.customPerformances.map { performance ->
                    if (performance.label == label) {
                        // Only the first artist with a matching name is removed. A performance
                        // left with no artists stays in the list.
                        performance.copy(artists = performance.artists.minusFirst { it.name == artist.name })
                    } else {
                        performance
                    }
                },
            )
        }
        emitRemoved(name = artist.name) {
            // Undo appends the artist to the end of the performance, or recreates the performance
            // at the end of the list if it is gone.
            addArtistToPerformance(label, artist)
        }
    }

    override fun onRelationshipSongRemoved(type: RelationshipType, song: SongCreditUi) {
        updateContent { content ->
            content.copy(
                relationships = content.relationships.map { relationship ->
                    if (relationship.type == type) {
                        relationship.copy(songs = relationship.songs.minusFirst { it.id == song.id })
                    } else {
                        relationship
                    }
                },
            )
        }
        emitRemoved(name = song.title) {
            addSongToRelationship(type, song)
        }
    }

    /**
     * The undo lambda is stored in the event and can run later. It adds to the content as it is at
     * that time, not as it was when the item was removed.
     */
    private fun emitRemoved(name: String, undo: () -> Unit) {
        viewModelScope.launch {
            _events.emit(SongCreditsEvent.ItemRemoved(name = name, undo = undo))
        }
    }

    override fun onReleaseDateChanged(year: Int, month: Int, day: Int) {
        // Parts are not zero-padded: 2024, 3, 7 gives "2024-3-7".
        updateContent { content -> content.copy(releaseDate = "$year-$month-$day") }
    }

    override fun onReleaseDateCleared() {
        // When no date is set there is nothing to clear, so no event and no undo are emitted.
        val current = _creditsUiState.value.content.releaseDate ?: return
        updateContent { content -> content.copy(releaseDate = null) }
        emitRemoved(name = current) {
            updateContent { content -> content.copy(releaseDate = current) }
        }
    }

    override fun onRecordingLocationChanged(text: String) {
        updateContent { content -> content.copy(recordingLocation = text) }
    }

    override fun onTitleChanged(text: String) {
        updateContent { content -> content.copy(title = text) }
    }

    // endregion

    // region add sheets + autocomplete

    override fun onOpenAddArtistSheet(section: ArtistSection) {
        openSheet(AddSheetState.AddArtist(section))
    }

    override fun onOpenAddRoleSheet(existingLabel: String?) {
        // Read when the sheet opens; it is not updated while the sheet stays open.
        val canAddMoreRoles = _creditsUiState.value.canAddAdditionalRoles
        openSheet(AddSheetState.AddRoleArtist(existingLabel, canAddMoreRoles))
    }

    override fun onOpenAddRelationshipSheet(initialType: RelationshipType?) {
        openSheet(AddSheetState.AddRelationshipSong(initialType))
    }

    private fun openSheet(sheet: AddSheetState?) {
        // Every sheet change, including dismissal, cancels any pending autocomplete and clears the
        // field and suggestions.
        suggestionsJob?.cancel()
        _creditsUiState.update { it.copy(addSheet = sheet, suggestionsField = null, suggestions = emptyList()) }
    }

    override fun onDismissSheet() {
        openSheet(null)
    }

    override fun onSuggestionQuery(field: SuggestionField, query: String) {
        suggestionsJob?.cancel()
        // A blank query clears the suggestions at once with no request, but still records which
        // field is active.
        if (query.isBlank()) {
            _creditsUiState.update { it.copy(suggestionsField = field, suggestions = emptyList()) }
            return
        }
        // Debounce: each keystroke cancels the previous job during its delay, so only a query left
        // unchanged for AUTOCOMPLETE_DEBOUNCE_MS is sent. Example: typing "a" then "ab" 100 ms
        // later sends only "ab".
        suggestionsJob = viewModelScope.launch {
            delay(AUTOCOMPLETE_DEBOUNCE_MS)
            val suggestions = when (field) {
                SuggestionField.ARTIST -> repository.autocompleteArtists(query).data?.map {
                    // An artist or tag with a null name gets an empty label.
                    SuggestionUi(label = it.name ?: "", artist = it.toArtistCreditUi())
                }
                SuggestionField.ROLE -> repository.autocompleteRoles(query).data?.map {
                    SuggestionUi(label = it)
                }
                SuggestionField.SONG -> repository.searchSongs(query).data?.map {
                    SuggestionUi(label = "${it.title} by ${it.primaryArtistNames}", song = it.toSongCreditUi())
                }
                SuggestionField.TAG -> repository.autocompleteTags(query).data?.map {
                    SuggestionUi(label = it.name ?: "", tag = it.toTagUi())
                }
            }
            // A failed request returns null data, so the previous suggestions stay visible.
            if (suggestions != null) {
                _creditsUiState.update { it.copy(suggestionsField = field, suggestions = suggestions) }
            }
        }
    }

    override fun onAddArtistConfirmed(section: ArtistSection, artist: ArtistCreditUi) {
        // A blank name is ignored, and the sheet stays open.
        if (artist.name.isBlank()) return
        updateContent { content -> content.withArtistList(section) { list -> list + artist } }
        onDismissSheet()
    }

    override fun onAddRolePerformanceConfirmed(label: String, artist: ArtistCreditUi) {
        if (label.isBlank() || artist.name.isBlank()) return
        addArtistToPerformance(label, artist)
        onDismissSheet()
    }

    override fun onAddRelationshipSongConfirmed(type: RelationshipType, song: SongCreditUi) {
        // Unlike the other confirm handlers, this one has neither a blank check nor a duplicate
        // check.
        addSongToRelationship(type, song)
        onDismissSheet()
    }

    override fun onOpenAddTagSheet() {
        openSheet(AddSheetState.AddTag(canCreate = _creditsUiState.value.canCreateTags))
    }

    override fun onAddTagConfirmed(tag: TagUi) {
        if (tag.name.isBlank()) return
        updateContent { content ->
            if (content.tags.any { it.name.equals(tag.name, ignoreCase = true) }) {
                content
            } else {
                content.copy(tags = content.tags + tag)
            }
        }
        onDismissSheet()
    }

    override fun onTagRemoved(tag: TagUi) {
        updateContent { content ->
            content.copy(tags = content.tags.minusFirst { it.name == tag.name })
        }
        emitRemoved(name = tag.name) {
            updateContent { content -> content.copy(tags = content.tags + tag) }
        }
    }

    override fun onPrimaryTagSelected(tagId: Long) {
        updateContent { content -> content.copy(primaryTagId = tagId) }
    }

    override fun onLanguageSelected(code: String?) {
        updateContent { content -> content.copy(language = code) }
    }

    override fun onYoutubeUrlChanged(text: String) {
        updateContent { content -> content.copy(youtubeUrl = text) }
    }

    override fun onYoutubeStartChanged(text: String) {
        // Only digits are kept: "1:30" becomes "130".
        updateContent { content -> content.copy(youtubeStart = text.filter(Char::isDigit)) }
    }

    override fun onSoundcloudUrlChanged(text: String) {
        updateContent { content -> content.copy(soundcloudUrl = text) }
    }

    override fun onSongArtUrlChanged(text: String) {
        // A new URL invalidates the previous preview verdict.
        _creditsUiState.update { state ->
            state.copy(content = state.content.copy(customSongArtImageUrl = text), artworkPreviewOk = null)
        }
    }

    /**
     * A verdict for a URL that is no longer in the field is dropped. Example: the preview of "a"
     * finishes after the user has typed "b", so the state is unchanged.
     */
    override fun onArtworkPreviewResult(url: String?, ok: Boolean) {
        _creditsUiState.update { state ->
            if (url != state.content.customSongArtImageUrl) state
            else state.copy(artworkPreviewOk = ok)
        }
    }

    // region song-art upload crop flow

    override fun onArtworkPicked(uri: Uri) {
        // Ignore picks while an upload is running.
        if (_creditsUiState.value.artworkEdit is ArtworkEditState.Uploading) return
        // A new pick replaces any Editing or Error state with a fresh crop of the new image.
        _creditsUiState.update { state -> state.copy(artworkEdit = ArtworkEditState.Editing(sourceUri = uri)) }
    }

    override fun onArtworkCropConfirmed(context: Context, croppedUri: Uri) {
        // Don't start a second upload while one is in flight.
        if (_creditsUiState.value.artworkEdit is ArtworkEditState.Uploading) return
        // Uploading is set synchronously, before the coroutine starts, so the guard above already
        // blocks a second confirm that arrives before the upload begins.
        _creditsUiState.update { state ->
            state.copy(artworkEdit = ArtworkEditState.Uploading(previewUri = croppedUri))
        }
        viewModelScope.launch {
            // On failure the state moves to Error and keeps the cropped image and the message.
            // Because the guards only block Uploading, the user can confirm again or cancel.
            when (val result = imageUploadRepository.upload(context, croppedUri)) {
                is ImageUploadResult.Success -> {
                    // Put the uploaded URL into the song-art URL field and mark its preview as OK.
                    updateContent { content -> content.copy(customSongArtImageUrl = result.url) }
                    // The verdict is set to true because the URL came from this upload, so save's
                    // artwork check passes without a preview. Going through onSongArtUrlChanged
                    // instead would reset the verdict to null.
                    _creditsUiState.update { state -> state.copy(artworkEdit = null, artworkPreviewOk = true) }
                    analytics.reportMetadataArtworkUploaded(songId)
                }
                is ImageUploadResult.Failure ->
                    _creditsUiState.update { state ->
                        state.copy(artworkEdit = ArtworkEditState.Error(previewUri = croppedUri, message = result.message))
                    }
            }
        }
    }

    override fun onArtworkEditCancel() {
        // Ignore cancel while an upload is in flight.
        if (_creditsUiState.value.artworkEdit is ArtworkEditState.Uploading) return
        // Cancel clears an Editing or Error state. The URL field and the preview verdict are not
        // touched.
        _creditsUiState.update { state -> state.copy(artworkEdit = null) }
    }

    // endregion

    private fun addArtistToPerformance(label: String, artist: ArtistCreditUi) {
        updateContent { content ->
            val exists = content.customPerformances.any { it.label == label }
            // Labels match exactly. An artist is appended even if already listed, and a new label
            // creates a performance at the end of the list.
            if (exists) {
                content.copy(
                    customPerformances = content.customPerformances.map { performance ->
                        if (performance.label == label) performance.copy(artists = performance.artists + artist) else performance
                    },
                )
            } else {
                content.copy(
                    customPerformances = content.customPerformances +
                        CustomPerformanceUi(label = label, artists = listOf(artist)),
                )
            }
        }
    }

    private fun addSongToRelationship(type: RelationshipType, song: SongCreditUi) {
        updateContent { content ->
            val exists = content.relationships.any { it.type == type }
            // A new relationship type is appended at the end. A song is appended even if already
            // in that relationship.
            if (exists) {
                content.copy(
                    relationships = content.relationships.map { relationship ->
                        if (relationship.type == type) relationship.copy(songs = relationship.songs + song) else relationship
                    },
                )
            } else {
                content.copy(
                    relationships = content.relationships +
                        RelationshipUi(type = type, songs = listOf(song)),
                )
            }
        }
    }

    // endregion

    // region navigation

    override fun onArtistClick(artist: ArtistCreditUi) {
        // Artists without an id cannot be opened, and taps are ignored while editing. The
        // analytics report happens before the navigation event.
        val id = artist.id ?: return
        if (_creditsUiState.value.isEditing) return
        analytics.reportMetadataArtistTap(songId, id)
        viewModelScope.launch { _events.emit(SongCreditsEvent.NavigateToArtist(id)) }
    }

    override fun onAlbumClick(album: AlbumCreditUi) {
        val id = album.id ?: return
        if (_creditsUiState.value.isEditing) return
        analytics.reportMetadataAlbumTap(songId, id)
        viewModelScope.launch { _events.emit(SongCreditsEvent.NavigateToAlbum(id)) }
    }

    override fun onSongClick(song: SongCreditUi) {
        if (_creditsUiState.value.isEditing) return
        analytics.reportMetadataSongTap(songId, song.id)
        viewModelScope.launch { _events.emit(SongCreditsEvent.NavigateToSong(song.id)) }
    }

    /**
     * Unlike the other navigation handlers, this one works in edit mode too and reports no
     * analytics.
     */
    override fun onContributorsClick() {
        viewModelScope.launch { _events.emit(SongCreditsEvent.NavigateToContributors) }
    }

    // endregion

    private fun CreditsContent.withArtistList(
        section: ArtistSection,
        transform: (List<ArtistCreditUi>) -> List<ArtistCreditUi>,
    ): CreditsContent = when (section) {
        // Maps each section to its own list, so the remove, undo and add handlers share one path
        // for all four artist sections.
        ArtistSection.PRIMARY -> copy(primaryArtists = transform(primaryArtists))
        ArtistSection.FEATURED -> copy(featuredArtists = transform(featuredArtists))
        ArtistSection.PRODUCERS -> copy(producerArtists = transform(producerArtists))
        ArtistSection.WRITERS -> copy(writerArtists = transform(writerArtists))
    }

    /**
     * Returns the same list when nothing matches; otherwise returns a copy without the first
     * match.
     */
    private fun <T> List<T>.minusFirst(predicate: (T) -> Boolean): List<T> {
        val index = indexOfFirst(predicate)
        if (index < 0) return this
        return toMutableList().apply { removeAt(index) }
    }

    companion object {
        // Delay before an autocomplete request is sent while the user is typing.
        private const val AUTOCOMPLETE_DEBOUNCE_MS: Long = 300L
    }
}
