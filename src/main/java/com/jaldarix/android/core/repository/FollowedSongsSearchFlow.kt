/*
 * Turns any upstream flow into a flow of SearchResults that carries only song items. Each collect
 * collects upstream once through a Collector that maps every emitted value to one SearchResults,
 * so emissions stay one-to-one and in upstream order.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.commonui.followedToSongItems
import com.jaldarix.android.core.model.FollowedSong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowedSongsSearchFlow<T>(private val upstream: Flow<T>) : Flow<SearchResults> {

    override suspend fun collect(collector: FlowCollector<SearchResults>) {
        // Upstream errors and cancellation pass straight through, because nothing here catches
        // them.
        upstream.collect(Collector(collector))
    }

    private class Collector<T>(
        private val downstream: FlowCollector<SearchResults>,
    ) : FlowCollector<T> {

        /**
         * Upstream must emit a List of FollowedSong; a non-List value throws ClassCastException here.
         * Artists and albums are always empty.
         */
        override suspend fun emit(value: T) {
            downstream.emit(
                SearchResults(
                    songs = (value as List<FollowedSong>).followedToSongItems(),
                    artists = listOf(),
                    albums = listOf(),
                )
            )
        }
    }
}
