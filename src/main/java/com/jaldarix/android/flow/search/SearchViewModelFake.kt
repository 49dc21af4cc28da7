/*
 * Serves the search contract with fixed state: each flow is built once from a constructor argument
 * and, because every action method does nothing, keeps that value for the life of the instance.
 */
package com.jaldarix.android.flow.search

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fake implementation of SearchViewModelContract.
 */
class SearchViewModelFake(
    searchState: SearchState = SearchState.Loading(""),
    sections: List<SearchSectionUi> = emptyList(),
    query: String = "",
    searchByType: SearchByTypeUiState = SearchByTypeUiState(),
) : SearchViewModelContract {

    /**
     * Read-only StateFlow over a MutableStateFlow that nothing here writes to; by default it holds
     * Loading with an empty query and no sections.
     */
    override val searchUiState: StateFlow<SearchUiState> =
        MutableStateFlow(SearchUiState(searchState = searchState, sections = sections))

    override val searchQuery: StateFlow<String> = MutableStateFlow(query)

    override val searchByTypeState: StateFlow<SearchByTypeUiState> =
        MutableStateFlow(searchByType)

    override fun setSearchHistoryObserver() {}

    override fun reportSearchPageView() {}

    override fun search(query: String) {}

    override fun clearSearch() {}

    override fun removeSearchHistoryObserver() {}

    /**
     * Always returns null, whatever item is clicked.
     */
    override fun onItemClicked(item: SearchResultItem): String? = null

    override fun onShowMoreClicked() {}

    override fun loadContent() {}

    override fun startSearchByType(type: String, title: String, query: String) {}

    override fun loadNextPage() {}

    override fun retrySearch() {}
}
