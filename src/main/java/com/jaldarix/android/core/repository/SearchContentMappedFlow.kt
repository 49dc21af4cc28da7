package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.TinySong

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Internal flow that applies the mapping transform and delegates to downstream collector. */
internal class SearchContentMappedFlow(
    private val transformed: Flow<List<TinySong>>,
    private val query: String?,
) : Flow<SearchResults> {
    /**
     * Each collect wraps this downstream collector in a new mapping collector, so the source flow
     * is collected once per collector.
     */
    override suspend fun collect(collector: FlowCollector<SearchResults>) {
        transformed.collect(SearchContentMappedCollector(collector, query))
    }
}
