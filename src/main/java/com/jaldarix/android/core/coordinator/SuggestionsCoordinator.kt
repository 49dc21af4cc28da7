/*
 * Builds song suggestions from the recent-songs repository, turning each entry into a TinySong.
 * Any RuntimeException is reported and gives an empty list instead.
 */
package com.jaldarix.android.core.coordinator

import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.RepositoryProvider

object SuggestionsCoordinator {

    suspend fun getSuggestedSongs(): List<TinySong> {
        val repo = RepositoryProvider.getRecentSongsRepository()
        return repo.getRecentSongs(5, 1)
            .mapNotNull { repo.findTinySong(it.songId) }
    }

    suspend fun getSuggestions(): List<TinySong> {
        val recentSongs = try {
            getSuggestedSongs()
        } catch (e: RuntimeException) {
            ErrorReporter.report(e)
            return emptyList()
        }
        try {
            // Flattening a one-element list gives a new list with the same songs in the same
            // order.
            return listOf(recentSongs).flatten()
        } catch (e: RuntimeException) {
            ErrorReporter.report(e)
        }
        return emptyList()
    }
}
