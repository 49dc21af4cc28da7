/*
 * Test double for the contributors contract that does no loading: it exposes a caller-supplied
 * state that nothing in it changes, an event stream it never emits on, and it counts each action
 * call so tests can check which actions the UI triggered.
 */
package com.jaldarix.android.flow.songcontributorlist

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fake implementation of [SongContributorsViewModelContract] for use in unit and UI tests.
 *
 * @param initialState The initial UI state for the contributor list.
 */
class SongContributorsViewModelFake(
    initialState: SongContributorsUiState = SongContributorsUiState()
) : SongContributorsViewModelContract {

    private val _state = MutableStateFlow(initialState)
    override val songContributorsUiState: StateFlow<SongContributorsUiState> = _state
    override val events: SharedFlow<SongContributorsEvent> = MutableSharedFlow()

    /**
     * Each counter starts at zero and can only be bumped by its matching override, since the
     * setters are private.
     */
    var loadCalls = 0
        private set
    var reloadCalls = 0
        private set
    var loadMoreCalls = 0
        private set
    var retryTranscribersCalls = 0
        private set
    var retryIqEarnersCalls = 0
        private set
    var retryLoadMoreCalls = 0
        private set
    /**
     * Stays null until the first tap, then holds only the latest id.
     */
    var lastClickedUserId: Long? = null
        private set

    /**
     * The song id is ignored, so only the number of calls is recorded.
     */
    override fun load(songId: Long) {
        loadCalls++
    }

    override fun reload(songId: Long) {
        reloadCalls++
    }

    override fun loadMoreIqEarners() {
        loadMoreCalls++
    }

    override fun retryTranscribers() {
        retryTranscribersCalls++
    }

    override fun retryIqEarners() {
        retryIqEarnersCalls++
    }

    override fun retryLoadMore() {
        retryLoadMoreCalls++
    }

    override fun onContributorClick(userId: Long) {
        lastClickedUserId = userId
    }
}
