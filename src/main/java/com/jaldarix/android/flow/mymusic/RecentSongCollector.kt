/*
 * Adds each emitted recent song to the front of the recent-songs list in the view model's UI
 * state.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.toSongItem
import com.jaldarix.android.core.model.TinySong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RecentSongCollector(
    private val model: MyMusicViewModel
) : FlowCollector<TinySong?> {

    override suspend fun emit(recentSong: TinySong?) {
        // Null emissions are ignored.
        recentSong?.let { song ->
            model._uiState.update {
                it.copy(
                    recentSongs = it.recentSongs.toMutableList().apply {
                        // Prepending before distinctBy keeps the new copy: [B, A] plus A becomes
                        // [A, B, A], then [A, B].
                        add(0, song.toSongItem())
                    }.distinctBy { item -> item.id }
                )
            }
        }
    }
}
