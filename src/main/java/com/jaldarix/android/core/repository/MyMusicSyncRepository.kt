/*
 * Declares clearing the user session, searching one chosen content scope as a flow of nullable
 * results, and syncing the library.
 */
package com.jaldarix.android.core.repository

import kotlinx.coroutines.flow.Flow

interface MyMusicSyncRepository {

    enum class SearchType {
        ALL_LIBRARY,
        DOWNLOADED_SONGS,
        FOLLOWED_SONGS,
        FOLLOWED_ARTISTS,
        FOLLOWED_ALBUMS
    }

    suspend fun clearUserSession()

    // search util
    suspend fun searchContent(type: SearchType, query: String): Flow<SearchResults?>

    // sync
    suspend fun syncLibrary()
}
