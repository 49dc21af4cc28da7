/*
 * Loads upvoters and downvoters for a comment or annotation through the data source and publishes
 * them as read-only state for the votes modal. Each load cancels the previous one, so only the
 * latest request writes state. The remembered target lets a repeat request skip an in-flight load
 * or keep old results, and onRetry clears it to force a reset.
 */
package com.jaldarix.android.comments

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * VotesPresenter manages the state and loading logic for the votes modal.
 */
class VotesPresenter(
    private val dataSource: CommentsDataSource,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    private val job = SupervisorJob()
    private val scope = CoroutineScope(dispatcher + job)

    private val _state = MutableStateFlow(VotesUiState())
    val state: StateFlow<VotesUiState> = _state.asStateFlow()

    private var currentTarget: VoteableTarget? = null
    private var loadJob: Job? = null

    fun loadVoters(target: VoteableTarget) {
        // Skip if already loading the same target
        if (_state.value.isLoading && currentTarget == target) return

        // Reset state if target changed
        if (currentTarget != target) {
            // A new target drops the previous target's voters and error.
            _state.value = VotesUiState(isLoading = true)
            currentTarget = target
        } else {
            // The same target keeps its current voters visible while the error is cleared.
            _state.update { it.copy(isLoading = true, error = null) }
        }

        // Without this cancel, a slower, older response could overwrite newer state.
        loadJob?.cancel()
        loadJob = scope.launch {
            try {
                val (upvoters, downvoters) = dataSource.loadVoters(target)

                // Counts are list sizes, e.g. three upvoters and no downvoters give 3 and 0.
                _state.value = VotesUiState(
                    upvoters = upvoters,
                    downvoters = downvoters,
                    upvoteCount = upvoters.size,
                    downvoteCount = downvoters.size,
                    isLoading = false
                )
            } catch (e: CancellationException) {
                // Rethrown so cancellation by a newer load or onCleared is not shown as an error.
                throw e
            } catch (e: Exception) {
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = e.message ?: "Failed to load voters"
                    )
                }
            }
        }
    }

    fun onRetry(target: VoteableTarget) {
        // With no remembered target, loadVoters treats this as a new target and resets state, even
        // mid-load.
        currentTarget = null  // Reset to force reload
        loadVoters(target)
    }

    fun onCleared() {
        scope.cancel()
    }
}
