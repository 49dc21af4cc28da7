/*
 * Pairs the search phase with its sections, starting in Loading with an empty query.
 */
package com.jaldarix.android.flow.search

data class SearchUiState(
    val searchState: SearchState = SearchState.Loading(""),
    val sections: List<SearchSectionUi> = emptyList()
)
