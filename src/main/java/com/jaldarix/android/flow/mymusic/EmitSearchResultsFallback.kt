/*
 * Logs the given error under a fixed tag, then emits a single result whose three lists are all
 * empty.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.repository.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<SearchResults>.emitSearchResultsFallback(e: Throwable) {
    Timber.tag("LOG-MyMusicLibrary").e(e, "Error in search results flow")
    emit(SearchResults(emptyList(), emptyList(), emptyList()))
}
