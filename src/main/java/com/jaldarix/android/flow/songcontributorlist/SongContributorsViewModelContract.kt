package com.jaldarix.android.flow.songcontributorlist

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between [SongContributorsViewModel] and the song contributors UI.
 *
 * Defines the single source of observable state, the contract events emitted for one-shot
 * side effects, and the user-action methods the UI calls in response to interactions.
 */
interface SongContributorsViewModelContract {

    /**
     * The current UI state for the contributor list, emitted as a [StateFlow].
     */
    val songContributorsUiState: StateFlow<SongContributorsUiState>

    /**
     * Stream of one-shot navigation events.
     */
    val events: SharedFlow<SongContributorsEvent>

    /**
     * Loads contributor data for the given song. No-op on repeat calls with the
     * same [songId] if data is already present.
     *
     * @param songId The numeric Genius song ID to fetch contributors for.
     */
    fun load(songId: Long)

    /**
     * Forces a full reload from scratch, ignoring the caching logic in [load].
     *
     * @param songId The numeric Genius song ID to fetch contributors for.
     */
    fun reload(songId: Long)

    /**
     * Triggers loading the next page of IQ Earners. Ignored when already loading.
     */
    fun loadMoreIqEarners()

    /**
     * Retries loading the initial Transcribers data.
     */
    fun retryTranscribers()

    /**
     * Retries loading the initial IQ Earners data.
     */
    fun retryIqEarners()

    /**
     * Retries the load-more action for the IQ Earners pagination list.
     */
    fun retryLoadMore()

    /**
     * Callback for when a contributor item row is tapped by the user.
     *
     * @param userId The ID of the user whose profile should be opened.
     */
    fun onContributorClick(userId: Long)
}
