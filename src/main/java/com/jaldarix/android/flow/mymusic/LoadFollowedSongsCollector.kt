/*
 * Turns each emitted list of followed songs into song items and stores them in the view model's
 * shared UI state, with the screen set to Empty or Success.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.followedToSongItems
import com.jaldarix.android.core.model.FollowedSong
import kotlinx.coroutines.flow.update

internal class LoadFollowedSongsCollector(private val model: MyMusicViewModel) {

    suspend fun emit(followedSongs: List<FollowedSong>) {
        val songItems = followedSongs.followedToSongItems()
        model._uiState.update {
            when {
                songItems.isEmpty() -> {
                    it.copy(screenState = MyMusicScreenState.Empty)
                }

                else -> {
                    // Duplicates by id are dropped, keeping the first; in the Empty branch the
                    // stored songs stay as they were.
                    it.copy(screenState = MyMusicScreenState.Success, followedSongs = songItems.distinctBy { item -> item.id })
                }
            }
        }
    }
}
