package com.jaldarix.android.flow.songcontributorlist

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.toContributorItemList
import com.jaldarix.android.core.commonui.toTranscriberContributorItemList
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.model.Contributors
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.SongContributorRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Fallback error message used when a failed [ResponseData] carries neither an `errorMessage`
 * nor an `exception`. Surfaced to the UI as the section's error text so the user always sees
 * something when the section enters [SectionState.Error].
 */
private const val GENERIC_ERROR = "Unknown error"

/**
 * [BaseViewModel] that drives the Song Contributors screen.
 *
 * Owns the following responsibilities:
 *  - Reads contributor data from [repository] via [load].
 *  - Maintains the Transcribers section as a single, in-memory load-all list.
 *  - Tracks pagination state for the IQ Earners list (accumulated [iqEarnersList], [currentPage]).
 *  - Distinguishes initial-load from load-more errors via [LoadMoreState] so the UI can render
 *    an inline error row while keeping the already-loaded contributors visible.
 *  - Reports contributor taps via [analytics], then emits
 *    [SongContributorsEvent.NavigateToUser] on [events] so the UI can launch the profile screen.
 *  - Logs unexpected errors through [errorReporter].
 *
 * @property errorReporter Reports exceptions from failed contributor loads.
 * @property analytics Tracks contributor row taps.
 * @property repository Fetches contributors for a song.
 * @constructor See [repository], [errorReporter], and [analytics].
 */
class SongContributorsViewModel(
    val errorReporter: ErrorReporter,
    val analytics: AnalyticsHandler,
    private val repository: SongContributorRepository,
) : BaseViewModel(errorReporter), SongContributorsViewModelContract {

    private val _state = MutableStateFlow(SongContributorsUiState())
    override val songContributorsUiState: StateFlow<SongContributorsUiState> =
        _state.asStateFlow()

    // extraBufferCapacity + DROP_OLDEST: emits never suspend; the oldest event is dropped
    // on overflow instead of blocking the producer.
    private val _events = MutableSharedFlow<SongContributorsEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: SharedFlow<SongContributorsEvent> = _events.asSharedFlow()

    private var songId = 0L
    private var currentPage = 0
    private var iqEarnersList = emptyList<Author>()

    /**
     * Initiates the initial fetch and state reset, but skips the reload if either section is
     * already loaded for the same [songId].
     *
     * @param songId Genius song id used to fetch contributors.
     */
    override fun load(songId: Long) {
        // Only Content counts as loaded. A section in Empty, Error or Loading lets a repeat call
        // with the same id fetch again.
        val section = _state.value
        val transcribersLoaded = section.transcribersState is SectionState.Content
        val iqEarnersLoaded = section.iqEarnersState is SectionState.Content

        // Prevent duplicate API calls if load is called again with the same songId
        // while content is already present.
        if (this.songId == songId && (transcribersLoaded || iqEarnersLoaded)) return

        // Pagination and the accumulated list are reset before the fetch, so the first load-more
        // after this load requests page 1.
        this.songId = songId
        currentPage = 0
        iqEarnersList = emptyList()

        // Initialize with Loading states
        _state.value = SongContributorsUiState(
            transcribersState = SectionState.Loading,
            iqEarnersState = SectionState.Loading,
        )
        loadInitial()
    }

    /**
     * Restarts the entire load flow from scratch — setting [songId] to 0 so that [load] is
     * guaranteed to re-fetch and reset the accumulated IQ Earner pagination state.
     *
     * @param songId Genius song id used to re-fetch contributors.
     */
    override fun reload(songId: Long) {
        // Reset everything and reload from scratch
        this.songId = 0
        load(songId)
    }

    /**
     * Increments [currentPage], sets [SongContributorsUiState.loadMoreState] to
     * [LoadMoreState.Loading], and launches an IQ Earners fetch. Silently ignores the call if
     * already loading to prevent duplicate in-flight requests.
     */
    override fun loadMoreIqEarners() {
        // Loading is set synchronously below, before the launch, so a second call made before the
        // response arrives returns here.
        if (_state.value.loadMoreState is LoadMoreState.Loading) return

        _state.value = _state.value.copy(loadMoreState = LoadMoreState.Loading)

        // Advanced before the request so the new page is sent. After the initial load currentPage
        // is 0, so the first load-more asks for page 1.
        currentPage++
        viewModelScope.launch {
            val response = repository.getIqEarners(songId, currentPage)
            handleIqEarnersResponse(response, isAppending = true)
        }
    }

    /**
     * Clears the Transcribers section error and returns it to [SectionState.Loading], then
     * re-runs [loadInitial].
     */
    override fun retryTranscribers() {
        // loadInitial fetches both lists, so a successful retry also replaces the IQ Earners
        // section and iqEarnersList with the first-page data.
        _state.value = _state.value.copy(transcribersState = SectionState.Loading)
        loadInitial()
    }

    /**
     * Clears the IQ Earners section error and resets pagination state before re-running
     * [loadInitial].
     */
    override fun retryIqEarners() {
        _state.value = _state.value.copy(
            iqEarnersState = SectionState.Loading
        )
        // Cleared so that after a successful retry the next load-more starts again at page 1.
        currentPage = 0
        iqEarnersList = emptyList()
        loadInitial()
    }

    /**
     * The guard in loadMoreIqEarners passes because Error is not Loading. A failed page already
     * rolled currentPage back, so this requests that same page again.
     */
    override fun retryLoadMore() {
        loadMoreIqEarners()
    }

    /**
     * Handles a contributor row tap: logs analytics via [analytics] and emits
     * [SongContributorsEvent.NavigateToUser] on [events] so the UI can launch the profile.
     *
     * @param userId Genius user id of the tapped contributor.
     */
    override fun onContributorClick(userId: Long) {
        // Track analytics
        analytics.reportSongContributorTap(songId, userId)

        // Emit navigation event
        viewModelScope.launch {
            // With no replay, an event emitted while nothing collects is not kept for a later
            // collector.
            _events.emit(SongContributorsEvent.NavigateToUser(userId))
        }
    }

    /**
     * Fetches the full contributors response for [songId], stores the IQ Earners list,
     * and maps both lists to their UI section states.
     */
    private fun loadInitial() {
        viewModelScope.launch {
            val response = repository.getSongContributors(songId)
            val data = response.data
            if (data == null) {
                // Message precedence is the response's errorMessage, then the exception's message,
                // then GENERIC_ERROR.
                val msg = response.errorMessage ?: response.exception?.message ?: GENERIC_ERROR
                // Only failures that carry an exception are reported. A failure with just an
                // errorMessage is not.
                response.exception?.let(errorReporter::report)
                // Initial-load failure puts both sections in error state so each
                // section can offer its own retry.
                _state.value = _state.value.copy(
                    transcribersState = SectionState.Error(msg),
                    iqEarnersState = SectionState.Error(msg),
                )
                return@launch
            }

            val transcribersList = data.transcribers ?: emptyList()
            // Kept as the base that load-more pages are appended to.
            iqEarnersList = data.iqEarners ?: emptyList()

            // hasMorePages compares the accumulated count with the server total. For example, 20
            // loaded of 45 gives true, and 45 of 45 gives false.
            _state.value = _state.value.copy(
                transcribersState = transcribersList.toTranscribersSection(),
                iqEarnersState = iqEarnersList.toIqEarnersSection(),
                iqEarnersTotal = data.iqEarnersTotal,
                showLoadMore = iqEarnersList.size < data.iqEarnersTotal,
                loadMoreState = LoadMoreState.Idle,
            )
        }
    }

    /**
     * Handles the response to an IQ Earners page request. On failure, reverts [currentPage]
     * and flags the error. On success, appends or replaces [iqEarnersList] and updates
     * pagination state.
     *
     * @param response The [ResponseData] wrapping the paginated contributor response.
     * @param isAppending `true` when adding to the existing list (load-more); `false` when
     * replacing it. On failure it decides whether to flag [SongContributorsUiState.loadMoreState]
     * or the IQ Earners section.
     */
    private suspend fun handleIqEarnersResponse(response: ResponseData<Contributors>, isAppending: Boolean) {
        val data = response.data
        if (data == null) {
            val msg = response.errorMessage ?: response.exception?.message ?: GENERIC_ERROR
            response.exception?.let(errorReporter::report)
            // Rolls back the increment from loadMoreIqEarners so a retry asks for the failed page
            // again. A failed page 2 leaves currentPage at 1, and coerceAtLeast keeps it from
            // going below 0.
            currentPage = (currentPage - 1).coerceAtLeast(0)
            _state.value = if (isAppending) {
                // Keep the already-loaded list visible and surface the error on the
                // load-more row only.
                _state.value.copy(loadMoreState = LoadMoreState.Error(msg))
            } else {
                // Non-appending failure (loadMore always appends) flags the IQ Earners
                // section so the user sees a recovery affordance.
                _state.value.copy(iqEarnersState = SectionState.Error(msg))
            }
            return
        }

        val newIqEarners = data.iqEarners ?: emptyList()
        iqEarnersList = if (isAppending) {
            // Pages are concatenated in the order returned, and entries are not de-duplicated.
            iqEarnersList + newIqEarners
        } else {
            newIqEarners
        }

        // Same hasMorePages rule as the initial load, applied to the grown list. With 40 loaded of
        // 45 another page is still offered.
        _state.value = _state.value.copy(
            iqEarnersState = iqEarnersList.toIqEarnersSection(),
            iqEarnersTotal = data.iqEarnersTotal,
            showLoadMore = iqEarnersList.size < data.iqEarnersTotal,
            loadMoreState = LoadMoreState.Idle,
        )
    }

    /**
     * Maps [List<Author>] (transcribers subset) to a [SectionState]:
     * - Empty input → [SectionState.Empty].
     * - Non-empty input → [SectionState.Content] with transcriber contributor items.
     */
    private fun List<Author>.toTranscribersSection(): SectionState =
        if (isEmpty()) SectionState.Empty
        else SectionState.Content(toTranscriberContributorItemList())

    /**
     * Maps [List<Author>] (IQ earners subset) to a [SectionState]:
     * - Empty input → [SectionState.Empty].
     * - Non-empty input → [SectionState.Content] with contributor items.
     */
    private fun List<Author>.toIqEarnersSection(): SectionState =
        if (isEmpty()) SectionState.Empty
        else SectionState.Content(toContributorItemList())

    override fun onCleared() {
        songId = 0
        currentPage = 0
        super.onCleared()
    }
}
