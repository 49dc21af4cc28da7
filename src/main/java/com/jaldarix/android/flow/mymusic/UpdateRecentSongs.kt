/*
 * Converts recent songs into song items and writes them into the UI state, choosing Success when
 * any item exists and Empty otherwise.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.recentToSongItems
import com.jaldarix.android.core.model.RecentSong
import kotlinx.coroutines.flow.update

internal suspend fun MyMusicViewModel.updateRecentSongs(list: List<RecentSong>) {
    val recentSongs = list.recentToSongItems()
    _uiState.update { currentState ->
        if (recentSongs.isNotEmpty()) {
            // Analytics gets the original RecentSong list, only when conversion produced items.
            analytics.reportRecentSongs(list)
            // Items sharing an id keep only the first, so ids 7, 3, 7 become 7, 3.
            currentState.copy(
                screenState = MyMusicScreenState.Success,
                recentSongs = recentSongs.distinctBy { it.id }
            )
        } else {
            currentState.copy(
                screenState = MyMusicScreenState.Empty,
                recentSongs = recentSongs.distinctBy { it.id }
            )
        }
    }
}
