package com.jaldarix.android.flow.search

/**
 * UI state of the "search by type" screen.
 */
data class SearchByTypeUiState(
    val type: String = "",
    val title: String = "",
    val query: String = "",
    val items: List<SearchResultItem> = emptyList(),
    val isLoading: Boolean = false,
    val hasMore: Boolean = true,
    val error: Boolean = false
)
