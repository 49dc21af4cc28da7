/*
 * Turns any upstream flow into a flow of SearchResults that carries only artist items. Each
 * collect collects upstream once through a Collector that maps every emitted value to one
 * SearchResults, so emissions stay one-to-one and in upstream order.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.commonui.followedToArtistItems
import com.jaldarix.android.core.model.FollowedArtist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowedArtistsSearchFlow<T>(private val upstream: Flow<T>) : Flow<SearchResults> {

    override suspend fun collect(collector: FlowCollector<SearchResults>) {
        // Upstream errors and cancellation pass straight through to the caller, because nothing
        // here catches them.
        upstream.collect(Collector(collector))
    }

    private class Collector<T>(
        private val downstream: FlowCollector<SearchResults>,
    ) : FlowCollector<T> {

        /**
         * Upstream must emit a List of FollowedArtist; a non-List value throws ClassCastException here.
         * Songs and albums are always empty.
         */
        override suspend fun emit(value: T) {
            downstream.emit(
                SearchResults(
                    songs = listOf(),
                    artists = (value as List<FollowedArtist>).followedToArtistItems(),
                    albums = listOf(),
                )
            )
        }
    }
}
