/*
 * Wraps a downstream SearchResults collector for SearchContentMappedFlow. Each TinySong list it
 * receives is logged with the query and forwarded as song items, with empty artist and album
 * lists.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.commonui.toSongItems
import com.jaldarix.android.core.model.TinySong

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/** Internal collector that maps TinySong list to SearchResults. */
internal class SearchContentMappedCollector(
    private val collector: FlowCollector<SearchResults>,
    private val query: String?,
) : FlowCollector<List<TinySong>> {
    override suspend fun emit(value: List<TinySong>) {
        Timber.tag("LOG-MyMusicLibrary").d("Query: $query, Downloaded songs: $value")
        // Each incoming list produces exactly one downstream emission, even when the list is
        // empty.
        collector.emit(
            SearchResults(
                songs = value.toSongItems(),
                artists = emptyList(),
                albums = emptyList(),
            ),
        )
    }
}
