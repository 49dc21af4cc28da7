/*
 * Declares what a search view model exposes: three read-only state flows the UI observes, and the
 * actions it calls to search, page, retry and observe history.
 */
package com.jaldarix.android.flow.search

import kotlinx.coroutines.flow.StateFlow

interface SearchViewModelContract {
    val searchUiState: StateFlow<SearchUiState>
    val searchQuery: StateFlow<String>
    val searchByTypeState: StateFlow<SearchByTypeUiState>

    fun search(query: String)
    fun clearSearch()
    fun onShowMoreClicked()
    fun loadContent()
    fun loadNextPage()
    fun reportSearchPageView()
    fun retrySearch()
    fun startSearchByType(type: String, title: String, query: String)
    fun setSearchHistoryObserver()
    fun removeSearchHistoryObserver()
    /**
     * Takes any result subtype and returns a String, or null.
     */
    fun onItemClicked(item: SearchResultItem): String?
}
