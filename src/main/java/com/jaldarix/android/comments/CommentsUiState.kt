/*
 * Immutable snapshot of the comments screen, keeping separate loading and error fields for the
 * first load, paging and sending.
 */
package com.jaldarix.android.comments

data class CommentsUiState(
    val currentUser: CurrentUser? = null,
    val target: CommentsTarget? = null,
    val items: List<Comment> = emptyList(),
    val inputText: String = "",
    val isLoadingInitial: Boolean = false,
    val isLoadingNext: Boolean = false,
    val sendInProgress: Boolean = false,
    val errorInitial: String? = null,
    val errorNext: String? = null,
    val errorSend: String? = null,
    val errorMessage: String? = null,
    val nextCursor: String? = null,
    val suggestions: List<AnnotationSuggestion> = emptyList(),
    val selectedSuggestion: AnnotationSuggestion? = null,
) {
    /**
     * Derived only from the stored cursor, so clearing nextCursor is what ends paging.
     */
    val hasMore: Boolean get() = nextCursor != null
    /**
     * Checks run in order: an in-flight send always blocks, and non-blank text is enough.
     * Otherwise a chosen suggestion counts unless its isOther is true, so blank text with an
     * isOther suggestion gives false.
     */
    val canSend: Boolean
        get() = when {
            sendInProgress -> false
            inputText.isNotBlank() -> true
            selectedSuggestion != null -> !selectedSuggestion.isOther
            else -> false
        }
}
