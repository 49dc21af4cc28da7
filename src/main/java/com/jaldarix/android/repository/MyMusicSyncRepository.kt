/*
 * Declares library syncing, clearing of the user session, and a search that emits SearchResults as
 * a Flow, scoped by SearchType to the whole library or to one collection.
 */
package com.jaldarix.android.repository

import kotlinx.coroutines.flow.Flow

interface MyMusicSyncRepository {

    suspend fun syncLibrary()

    suspend fun clearUserSession()

    suspend fun searchContent(type: SearchType, query: String): Flow<SearchResults>

    enum class SearchType {
        ALL_LIBRARY,
        DOWNLOADED_SONGS,
        FOLLOWED_SONGS,
        FOLLOWED_ARTISTS,
        FOLLOWED_ALBUMS
    }
}
