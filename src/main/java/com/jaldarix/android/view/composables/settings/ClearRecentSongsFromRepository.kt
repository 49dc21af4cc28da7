/*
 * Empties the recent songs list through the repository that RepositoryProvider exposes, as a
 * suspend call for coroutine callers.
 */
package com.jaldarix.android.view.composables.settings

import com.jaldarix.android.core.repository.RepositoryProvider

suspend fun clearRecentSongsFromRepository() {
    RepositoryProvider.recentSongsRepository.clearRecentSongs()
}
