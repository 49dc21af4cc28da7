/*
 * Emits search results into the collector: a blank or whitespace-only query yields one null,
 * otherwise all repository results for the view model's current search type.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.repository.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<SearchResults?>.emitSearchContent(viewModel: MyMusicViewModel, query: String) {
    val data = if (query.isBlank()) {
        flowOf(null)
    } else {
        viewModel.myMusicSyncRepository.searchContent(viewModel.searchType, query)
    }
    emitAll(data)
}
