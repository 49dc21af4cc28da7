package com.jaldarix.android.comments

/**
 * State for the votes modal.
 */
data class VotesUiState(
    val upvoters: List<Voter> = emptyList(),
    val downvoters: List<Voter> = emptyList(),
    val upvoteCount: Int = 0,
    val downvoteCount: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null
)
