package com.jaldarix.android.flow.song

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.AlbumTrackItem
import com.jaldarix.android.core.commonui.QandAItem
import com.jaldarix.android.core.commonui.QandAVote
import com.jaldarix.android.core.commonui.toAlbumItem
import com.jaldarix.android.core.commonui.toAlbumTrackItem
import com.jaldarix.android.core.commonui.toArtistItem
import com.jaldarix.android.core.commonui.toNextUpItem
import com.jaldarix.android.core.commonui.toQandAItem
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.AlbumRepository
import com.jaldarix.android.core.repository.SongQuestionRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Returns the vote after the click and the change to apply to the vote count.
fun computeVoteTransition(current: QandAVote, isUpvote: Boolean): Pair<QandAVote, Int> = when {
    // A second click on the same vote clears it. Switching sides moves the count by two, e.g. DOWN
    // to UP gives +2.
    isUpvote && current == QandAVote.UP -> QandAVote.NONE to -1
    isUpvote && current == QandAVote.DOWN -> QandAVote.UP to 2
    isUpvote -> QandAVote.UP to 1
    current == QandAVote.DOWN -> QandAVote.NONE to 1
    current == QandAVote.UP -> QandAVote.DOWN to -2
    else -> QandAVote.DOWN to -1
}

/**
 * Owns the sections-specific state and operations for the song page: Q&A, artists, album,
 * and their fetches.
 */
class SongSectionsViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val metadataQuestionGenerator: MetadataQuestionGenerator,
    private val songQuestionRepository: SongQuestionRepository,
    private val albumRepository: AlbumRepository
) : BaseViewModel(errorReporter), SongSectionsViewModelContract {

    private val _sectionsUiState = MutableStateFlow(SongSectionsUiState())
    override val sectionsUiState: StateFlow<SongSectionsUiState> = _sectionsUiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost, and the one-slot buffer
     * with DROP_OLDEST means emit never suspends: a newer event replaces an older one still
     * waiting for a slow collector.
     */
    private val _events = MutableSharedFlow<SongSectionsEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: SharedFlow<SongSectionsEvent> = _events.asSharedFlow()

    // Current song identity + session state, captured from the last onSongLoaded call.
    // Used to gate stale async results and as analytics context.
    private var songId: Long = 0L
    private var isLoggedIn: Boolean = false

    // Album of the current song, used by onAlbumClick and onRetryTracks.
    private var albumItem: AlbumItem? = null

    // Guards against duplicate fetches for the same song/album.
    private var questionsRequestedForSongId: Long = 0L
    private var tracksRequestedForAlbumId: Long = 0L
    private val votingQuestionIds = mutableSetOf<Long>()

    override fun onSongLoaded(song: Song, isLoggedIn: Boolean, isOnline: Boolean) {
        // Reloading the same song keeps the existing section state and request guards, so repeat
        // calls don't refetch Q&A.
        if (song.id != songId) {
            songId = song.id
            // Reset per-song bookkeeping so id guards cannot suppress the new song's fetches.
            questionsRequestedForSongId = 0L
            tracksRequestedForAlbumId = 0L
            _sectionsUiState.value = SongSectionsUiState()
        }
        // Updated on every call, even for the same song, so vote gating follows the latest session
        // state.
        this.isLoggedIn = isLoggedIn

        val albumItem = song.album?.toAlbumItem()
        this.albumItem = albumItem

        // A null or empty artist list hides the artists section.
        val artists = song.primaryArtists.orEmpty().map { it.toArtistItem() }
        val metadataCards = metadataQuestionGenerator.generate(song.toMetadataInput())

        // Commit artists and metadata cards together in one atomic update.
        _sectionsUiState.update { state ->
            state.copy(
                artists = if (artists.isEmpty()) ArtistsSectionState.Hidden
                          else ArtistsSectionState.Content(artists),
                qanda = state.qanda.copy(metadataCards = metadataCards),
            )
        }

        // Offline calls return before any fetch and leave the request guards as they were. A later
        // online call for the same song still fetches whatever was not requested. Already-loaded
        // pinned questions and album content are kept; anything else shows as Empty or Hidden.
        if (!isOnline) {
            _sectionsUiState.update { state ->
                state.copy(
                    qanda = if (questionsRequestedForSongId == songId) state.qanda
                            else state.qanda.copy(pinned = PinnedQuestionsState.Empty),
                    album = if (state.album is AlbumSectionState.Content) state.album
                            else AlbumSectionState.Hidden,
                )
            }
            return
        }

        // Q&A fetch, once per song.
        if (questionsRequestedForSongId != songId) {
            questionsRequestedForSongId = songId
            loadQuestions()
        }

        // Album tracks fetch, once per album.
        if (albumItem == null) {
            _sectionsUiState.update { it.copy(album = AlbumSectionState.Hidden) }
        } else if (tracksRequestedForAlbumId != albumItem.id ||
                   _sectionsUiState.value.album !is AlbumSectionState.Content) {
            tracksRequestedForAlbumId = albumItem.id
            loadTracks(albumItem)
        } else {
            // Tracks already requested for this album: refresh the album item, keep the tracks.
            val current = _sectionsUiState.value.album as AlbumSectionState.Content
            _sectionsUiState.update { it.copy(album = current.copy(album = albumItem)) }
        }
    }

    override fun invalidate() {
        // Resetting songId makes every in-flight fetch fail its stale-result check. For any
        // nonzero song id, the next onSongLoaded then sees a changed id and resets the request
        // guards.
        songId = 0L
        _sectionsUiState.value = SongSectionsUiState()
    }

    // region Q&A

    private fun loadQuestions() {
        val targetSongId = songId
        _sectionsUiState.update { state ->
            state.copy(qanda = state.qanda.copy(pinned = PinnedQuestionsState.Loading))
        }

        viewModelScope.launch {
            // Pinned questions load for every user; pending questions only for logged-in users.
            val pinnedDeferred = async { songQuestionRepository.getPinnedQuestions(targetSongId) }
            // Login is read from the session coordinator when the fetch starts, not from the
            // isLoggedIn value passed to onSongLoaded.
            val pendingDeferred = if (SessionCoordinator.instance.loggedIn) {
                async { songQuestionRepository.getPendingQuestions(targetSongId) }
            } else {
                null
            }
            // Both fetches run in parallel. The stale check below only runs once both have
            // completed.
            val pinnedData = pinnedDeferred.await()
            val pendingData = pendingDeferred?.await()

            // Discard results whose song has already been replaced.
            if (targetSongId != songId) return@launch

            val pendingCards = pendingData?.data?.questions.orEmpty()
                .mapNotNull { it.toQandAItem()?.withAnswerSegments() }

            // Content is produced when either the pinned or the pending list is non-empty, so
            // cards can be empty while hiddenPending holds items. With no data, a not-found result
            // reads as Empty and any other failure as Error.
            val newPinned: PinnedQuestionsState = pinnedData.data
                ?.let { page ->
                    val pinnedCards = page.questions.mapNotNull {
                        it.toQandAItem()?.withAnswerSegments()
                    }
                    if (pinnedCards.isEmpty() && pendingCards.isEmpty()) {
                        PinnedQuestionsState.Empty
                    } else {
                        PinnedQuestionsState.Content(
                            cards = pinnedCards,
                            hiddenPending = pendingCards,
                            nextPage = page.nextPage,
                            pendingNextPage = pendingData?.data?.nextPage,
                        )
                    }
                }
                ?: if (pinnedData.isNotFound) PinnedQuestionsState.Empty else PinnedQuestionsState.Error

            _sectionsUiState.update { state ->
                state.copy(
                    qanda = state.qanda.copy(
                        pinned = newPinned,
                        expandedIds = run {
                            // The first three pinned ids are added to the ids already expanded, so
                            // earlier user expansions survive. Example: expanded {7} and cards
                            // 1,2,3,4 give {7,1,2,3}.
                            val firstThree = (newPinned as? PinnedQuestionsState.Content)
                                ?.cards.orEmpty().take(QANDA_EXPANDED_BY_DEFAULT).map { it.id }
                            state.qanda.expandedIds + firstThree
                        },
                    ),
                )
            }
        }
    }

    // endregion

    // region Album tracks

    private fun loadTracks(album: AlbumItem) {
        val currentSongId = songId
        // Replaces any previous tracks and Next Up with Loading before the fetch.
        _sectionsUiState.update { state ->
            state.copy(
                album = AlbumSectionState.Content(
                    album = album,
                    nextUp = null,
                    tracks = TracksState.Loading,
                )
            )
        }

        viewModelScope.launch {
            val result = albumRepository.loadAllTracks(album.id)
            // Discard stale results for songs or albums the user has since navigated away from.
            if (currentSongId != songId || tracksRequestedForAlbumId != album.id) return@launch

            val tracksList = result.data

            val albumSection: AlbumSectionState
            if (tracksList == null) {
                albumSection = AlbumSectionState.Content(
                    album = album,
                    nextUp = null,
                    tracks = TracksState.Error,
                )
            } else {
                // Tracks that can't be converted are left out of the list, but Next Up below still
                // indexes the unfiltered list.
                val items = tracksList.mapNotNull { track -> track.toAlbumTrackItem(currentSongId, isLoggedIn) }

                // Next Up: the song immediately after the current song in the track list.
                val currentIndex = tracksList.indexOfFirst { it.song?.id == currentSongId }
                // No match (-1) gives no Next Up, and so does the last track, because getOrNull
                // returns null. Example: current at index 2 of 5 makes index 3 Next Up.
                val nextUp = if (currentIndex >= 0) {
                    tracksList.getOrNull(currentIndex + 1)?.song?.toNextUpItem()
                } else null

                albumSection = AlbumSectionState.Content(
                    album = album,
                    nextUp = nextUp,
                    tracks = TracksState.Content(items),
                )
            }
            _sectionsUiState.update { state -> state.copy(album = albumSection) }
        }
    }

    // endregion

    /**
     * Projects out only the song fields that metadata question generation depends on.
     */
    private fun Song.toMetadataInput(): MetadataInput = MetadataInput(
        title.orEmpty(),
        primaryArtists.orEmpty().mapNotNull { it.name },
        producerArtists.orEmpty().mapNotNull { it.name },
        writerArtists.orEmpty().mapNotNull { it.name },
        releaseDate,
        releaseDateForDisplay,
    )

    // region Toggle + vote operations

    override fun onArtistClick(artistId: Long) {
        analytics.reportSongPageArtistTap(songId, artistId)
        emit(SongSectionsEvent.NavigateToArtist(artistId))
    }

    override fun onNextUpClick(songId: Long) {
        analytics.reportNextUpTap()
        emit(SongSectionsEvent.NavigateToSong(songId))
    }

    override fun onAlbumClick() {
        // Does nothing when the current song has no album.
        val album = albumItem ?: return
        emit(SongSectionsEvent.NavigateToAlbum(album.id))
    }

    override fun onTrackClick(track: AlbumTrackItem) {
        // Taps on disabled tracks or the current song are ignored.
        if (!track.isEnabled || track.isCurrent) return
        emit(SongSectionsEvent.NavigateToSong(track.songId))
    }

    override fun onQuestionToggle(questionId: Long) {
        // The snapshot decides both the analytics report and whether the update removes or adds
        // the id.
        val snapshot = _sectionsUiState.value
        val wasExpanded = questionId in snapshot.qanda.expandedIds
        if (!wasExpanded) {
            // Metadata questions report null; contributor questions report whether the card is
            // pinned, defaulting to true when the card isn't found.
            val isMetadata = snapshot.qanda.metadataCards.any { it.id == questionId }
            val pinned = snapshot.qanda.pinned as? PinnedQuestionsState.Content
            val pinnedCard = pinned?.allCards?.firstOrNull { it.id == questionId }
            val isPinned = if (isMetadata) null else (pinnedCard?.isPinned ?: true)
            analytics.reportQandAQuestionExpand(songId, questionId, isPinned)
        }
        _sectionsUiState.update { s ->
            s.copy(
                qanda = s.qanda.copy(
                    expandedIds = if (wasExpanded) {
                        s.qanda.expandedIds - questionId
                    } else {
                        s.qanda.expandedIds + questionId
                    },
                ),
            )
        }
    }

    /**
     * The contributor name + avatars on a Q&A card open the question-contributors page.
     */
    override fun onQuestionContributorsClick(questionId: Long) {
        analytics.reportQandAContributorsTap(songId, questionId)
        emit(SongSectionsEvent.NavigateToQuestionContributors(questionId))
    }

    override fun onAnswerVoteClick(questionId: Long, isUpvote: Boolean) {
        // Guests are sent to sign-up before any optimistic state change; the card stays untouched.
        if (!isLoggedIn) {
            emit(SongSectionsEvent.NavigateToSignUp)
            return
        }

        // Resolve the answer id + current vote state off [_sectionsUiState].
        val pinned = _sectionsUiState.value.qanda.pinned as? PinnedQuestionsState.Content ?: return
        val card = pinned.allCards.firstOrNull { it.id == questionId } ?: return
        val answerId = card.answerId ?: return

        // Already-pending vote for the same question → ignore tap.
        if (!votingQuestionIds.add(questionId)) return

        // The delta is added to votesTotal, with a null total counted as 0.
        val (newVote, delta) = computeVoteTransition(card.myVote, isUpvote)
        val wireVote = when (newVote) {
            QandAVote.UP -> "up"
            QandAVote.DOWN -> "down"
            QandAVote.NONE -> "none"
        }
        analytics.reportQandAAnswerVote(songId, questionId, wireVote)

        // Optimistic apply across `cards` AND any loaded `moreCards`.
        updatePinnedCard(questionId) { current ->
            current.copy(
                votesTotal = (current.votesTotal ?: 0) + delta,
                myVote = newVote,
            )
        }

        viewModelScope.launch {
            val result = songQuestionRepository.voteAnswer(answerId, wireVote)
            // Clear in-flight regardless of success/failure so the next tap can fire.
            votingQuestionIds.remove(questionId)
            // Any of the three error fields being set counts as failure.
            val failed = result.exception != null ||
                result.errorMessage != null ||
                result.errorMessages != null
            if (failed) {
                // Roll back to the pre-tap vote state of the card.
                updatePinnedCard(questionId) {
                    // Restores the values captured from the card before the tap, not by reversing
                    // the delta.
                    it.copy(votesTotal = card.votesTotal, myVote = card.myVote)
                }
                emit(SongSectionsEvent.AnswerVoteFailed)
            }
        }
    }

    // endregion

    // region Answer-link tap routing

    override fun onAnswerLinkClick(url: String) {
        emit(
            if (isGeniusUrl(url)) SongSectionsEvent.NavigateToGeniusUrl(url)
            else SongSectionsEvent.OpenExternalUrl(url),
        )
    }

    // endregion

    // region Show more

    override fun onShowMoreQuestions() {
        // Captured up-front so all follow-through paths can guard against a song switch.
        val targetSongId = songId
        val content = _sectionsUiState.value.qanda.pinned as? PinnedQuestionsState.Content
            ?: return
        // Stops a second tap from starting a parallel page fetch.
        if (content.isLoadingMore) return

        // Order is fixed: all pinned server pages first, then locally held pending cards, then
        // pending server pages. An exhausted state does nothing.
        when {
            // Next pinned page exists: fetch it directly.
            content.nextPage != null -> loadMoreQuestions(targetSongId, content.nextPage, pinnedSeries = true)
            // End of pinned pages: reveal all locally-held pending overflow in a single tap.
            content.hiddenPending.isNotEmpty() -> revealHiddenPending(targetSongId)
            // Pinned exhausted, hidden pending empty, but pending source still has a server page.
            content.pendingNextPage != null -> loadMoreQuestions(targetSongId, content.pendingNextPage, pinnedSeries = false)
            // Otherwise everything is exhausted.
        }
    }

    /**
     * Move every locally-held pending card into `moreCards` in a single state update, then
     * clear `hiddenPending`. Dedupes against pinned/moreCards ids.
     */
    private fun revealHiddenPending(targetSongId: Long) {
        // The reveal is reported as page 1, since it has no server page of its own.
        analytics.reportQandAShowMoreTap(targetSongId, 1)
        updatePinnedContent { c ->
            val existingIds = c.allCards.mapTo(mutableSetOf()) { it.id }
            c.copy(
                moreCards = c.moreCards + c.hiddenPending.filterNot { it.id in existingIds },
                hiddenPending = emptyList(),
            )
        }
    }

    /**
     * Fetch the next page of pinned (when [pinnedSeries] true) or pending (otherwise) questions
     * and append. Song-switch races and cursor advancement are handled here.
     */
    private fun loadMoreQuestions(targetSongId: Long, page: Int, pinnedSeries: Boolean) {
        analytics.reportQandAShowMoreTap(targetSongId, page)
        // No-op unless pinned state is Content, which the caller already checked.
        updatePinnedContent { it.copy(isLoadingMore = true) }
        viewModelScope.launch {
            val result = if (pinnedSeries) {
                songQuestionRepository.getPinnedQuestions(targetSongId, page)
            } else {
                songQuestionRepository.getPendingQuestions(targetSongId, page)
            }
            // Discard if the user switched songs while we were fetching.
            if (targetSongId != songId) return@launch
            // A failed page only clears the loading flag. The cursor is unchanged, so the next tap
            // retries the same page.
            val data = result.data ?: run {
                updatePinnedContent { it.copy(isLoadingMore = false) }
                return@launch
            }
            val newCards = data.questions.mapNotNull { it.toQandAItem()?.withAnswerSegments() }
            updatePinnedContent { c ->
                val existingIds = c.allCards.mapTo(mutableSetOf()) { it.id }
                // Cards whose ids already appear in allCards are dropped, so overlapping pages
                // don't duplicate cards.
                val merged = c.moreCards + newCards.filterNot { it.id in existingIds }
                // Advance exactly the cursor we paged; the other series keeps its current value.
                if (pinnedSeries) {
                    c.copy(isLoadingMore = false, moreCards = merged, nextPage = data.nextPage)
                } else {
                    c.copy(isLoadingMore = false, moreCards = merged, pendingNextPage = data.nextPage)
                }
            }
        }
    }

    // endregion

    // region Helpers

    private fun updatePinnedCard(questionId: Long, transform: (QandAItem) -> QandAItem) {
        // Both lists are mapped, so a card is updated wherever it is shown.
        updatePinnedContent { c ->
            c.copy(
                cards = c.cards.map { if (it.id == questionId) transform(it) else it },
                moreCards = c.moreCards.map { if (it.id == questionId) transform(it) else it },
            )
        }
    }

    /**
     * Single-source mutation that no-ops when the current pinned state isn't [PinnedQuestionsState.Content]
     * (loading / error / empty). Lets [loadMoreQuestions], [revealHiddenPending], and
     * [updatePinnedCard] each focus on the transform without repeating destructure boilerplate.
     */
    private fun updatePinnedContent(transform: (PinnedQuestionsState.Content) -> PinnedQuestionsState.Content) {
        _sectionsUiState.update { state ->
            val c = state.qanda.pinned as? PinnedQuestionsState.Content ?: return@update state
            state.copy(qanda = state.qanda.copy(pinned = transform(c)))
        }
    }

    private fun emit(event: SongSectionsEvent) {
        // Launching lets non-suspending callers emit. Because of the buffer settings, the emit
        // itself doesn't wait on collectors.
        viewModelScope.launch { _events.emit(event) }
    }

    // endregion

    // region Retry operations

    /** Retry the Q&A fetch. */
    override fun onRetryQuestions() {
        // Retry bypasses the once-per-song guard, which onSongLoaded already set for this song.
        loadQuestions()
    }

    /** Retry the album tracks fetch. */
    override fun onRetryTracks() {
        // Does nothing when the song has no album.
        albumItem?.let { loadTracks(it) }
    }

    // endregion

    private companion object {
        const val QANDA_EXPANDED_BY_DEFAULT = 3
    }
}
