/*
 * Holds the comments screen state in a single StateFlow and drives it from user actions against a
 * CommentsDataSource. Each action first reads or updates the state synchronously, then launches a
 * coroutine on presenterScope that calls the data source and merges the result back with update.
 * Sends and votes are optimistic: the list changes at once and is rolled back from captured values
 * if the call throws. onOpen must set a target before paging or sending does anything, and
 * onCleared ends all pending work.
 */
package com.jaldarix.android.comments

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

class CommentsPresenter(
    private val dataSource: CommentsDataSource,
    private val onRequiresAuth: () -> Unit = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    // A SupervisorJob keeps a failure in one launched coroutine from cancelling its siblings or
    // the scope.
    private val job: CompletableJob = SupervisorJob()
    private val presenterScope = CoroutineScope(dispatcher + job)
    private val _state = MutableStateFlow(CommentsUiState())
    val state: StateFlow<CommentsUiState> = _state.asStateFlow()

    fun onOpen(target: CommentsTarget) {
        // Reopening the current target is a no-op; onRetry clears the target first to get past
        // this check.
        if (_state.value.target == target) return
        val reasons = (target as? CommentsTarget.Annotation)?.suggestions ?: emptyList()
        // The whole state is replaced, so items, cursor, errors and input from a previous target
        // are dropped. Only Annotation targets get suggestions, and the first one flagged isOther
        // starts selected.
        _state.value = CommentsUiState(
            target = target,
            isLoadingInitial = true,
            suggestions = reasons,
            selectedSuggestion = reasons.firstOrNull { it.isOther },
        )
        presenterScope.launch {
            try {
                val page = dataSource.loadFirstPage(target)
                _state.update {
                    it.copy(items = page.items, isLoadingInitial = false, nextCursor = page.nextCursor)
                }
            } catch (error: Exception) {
                _state.update {
                    it.copy(isLoadingInitial = false, errorInitial = error.message ?: "Failed to load comments")
                }
            }
        }
    }

    fun onLoadNextPage() {
        val current = _state.value
        // A null cursor means the last page was reached, so paging stops.
        val cursor = current.nextCursor ?: return
        if (current.isLoadingNext) return
        val target = current.target ?: return

        // The loading flag is set before launching, so a second call made before the request
        // finishes returns early instead of fetching the same cursor twice.
        _state.update { it.copy(isLoadingNext = true, errorNext = null) }
        presenterScope.launch {
            try {
                val page = dataSource.loadNextPage(target, cursor)
                _state.update {
                    it.copy(
                        items = it.items + page.items,
                        isLoadingNext = false,
                        nextCursor = page.nextCursor,
                    )
                }
            } catch (error: Exception) {
                _state.update {
                    it.copy(
                        isLoadingNext = false,
                        errorNext = error.message ?: "Failed to load more comments",
                    )
                }
            }
        }
    }

    fun onUserChanged(user: CurrentUser?) {
        _state.update { it.copy(currentUser = user) }
    }

    fun onTextChanged(text: String) {
        _state.update { it.copy(inputText = text, errorSend = null) }
    }

    fun onSuggestionSelected(suggestion: AnnotationSuggestion) {
        _state.update {
            // Selections are compared by id, so picking the selected suggestion again clears it.
            val newSelection = if (it.selectedSuggestion?.id == suggestion.id) null else suggestion
            it.copy(selectedSuggestion = newSelection)
        }
    }

    fun onSend() {
        val current = _state.value
        // An anonymous user triggers the auth callback and the state stays unchanged.
        if (current.currentUser == null) {
            onRequiresAuth()
            return
        }
        if (!current.canSend) return

        val target = current.target ?: return
        val text = current.inputText
        val reasonId = current.selectedSuggestion?.id

        // Gives each optimistic comment its own placeholder id, e.g. the first send in this
        // presenter becomes "temp_1".
        val tempId = "temp_${++tempIdCounter}"
        val optimistic = Comment(
            id = tempId,
            authorId = current.currentUser.id.toLongOrNull() ?: 0L,
            body = text,
            authorName = current.currentUser.name,
            authorAvatarUrl = current.currentUser.avatarUrl,
            authorRole = current.currentUser.role,
            authorRoleIcon = current.currentUser.roleIcon,
            createdAtEpochMillis = Clock.System.now().toEpochMilliseconds(),
            isOwner = true,
        )
        // The list without the optimistic item is restored, along with the typed text, if sending
        // fails.
        val itemsBeforeInsert = current.items

        _state.update {
            it.copy(
                items = it.items + optimistic,
                inputText = "",
                sendInProgress = true,
                errorSend = null,
                selectedSuggestion = null,
            )
        }

        presenterScope.launch {
            try {
                // The text and reason are the values captured at send time, not the input cleared
                // above.
                val comment = dataSource.sendComment(target, text, reasonId)
                _state.update {
                    it.copy(
                        sendInProgress = false,
                        items = it.items.map { item -> if (item.id == tempId) comment else item },
                    )
                }
            } catch (error: Exception) {
                _state.update {
                    it.copy(
                        sendInProgress = false,
                        items = itemsBeforeInsert,
                        inputText = text,
                        errorSend = error.message ?: "Failed to send comment",
                    )
                }
            }
        }
    }

    fun onVote(commentId: String, vote: VoteType) {
        val current = _state.value
        if (current.currentUser == null) {
            onRequiresAuth()
            return
        }

        val comment = current.items.find { it.id == commentId } ?: return
        // Tapping the active vote again clears it
        val newVote = if (comment.voteState == vote) VoteType.NONE else vote
        // The previous total and state are captured so a failed request can restore them exactly.
        val prevVotesTotal = comment.votesTotal
        val prevVoteState = comment.voteState
        // Example: changing from DOWN to UP gives +2, so a total of 5 shows 7; tapping UP again
        // gives NONE and -1.
        val delta = voteDelta(prevVoteState, newVote)

        _state.update {
            it.copy(
                items = it.items.map { item ->
                    if (item.id == commentId) item.copy(voteState = newVote, votesTotal = item.votesTotal + delta) else item
                },
            )
        }

        presenterScope.launch {
            try {
                dataSource.voteComment(commentId, newVote)
            } catch (error: Exception) {
                // The error message stays in state until onErrorShown clears it.
                _state.update {
                    it.copy(
                        items = it.items.map { item ->
                            if (item.id == commentId) item.copy(voteState = prevVoteState, votesTotal = prevVotesTotal) else item
                        },
                        errorMessage = error.message,
                    )
                }
            }
        }
    }

    fun onErrorShown() {
        _state.update { it.copy(errorMessage = null) }
    }

    fun onRetry() {
        val target = _state.value.target ?: return
        // Clearing the target lets onOpen treat the same target as new and reload from scratch.
        _state.update { it.copy(target = null) }
        onOpen(target)
    }

    fun onCleared() {
        // Cancels the scope and every coroutine launched on it; call it when the presenter is
        // discarded.
        presenterScope.cancel()
    }

    // Each vote counts +1 for UP, -1 for DOWN and 0 for NONE, and the delta is the new value minus
    // the old.
    private fun voteDelta(from: VoteType, to: VoteType): Int = when {
        from == to -> 0
        to == VoteType.UP -> if (from == VoteType.DOWN) 2 else 1
        to == VoteType.DOWN -> if (from == VoteType.UP) -2 else -1
        from == VoteType.UP -> -1
        else -> 1
    }

    // Only onSend increments this counter, so placeholder ids stay distinct within one presenter.
    private var tempIdCounter = 0L
}
