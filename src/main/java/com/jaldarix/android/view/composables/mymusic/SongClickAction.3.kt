package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler

internal class SongClickAction(
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val song: SongItem,
) : () -> Unit {
    override fun invoke() {
        // Only when onSingleClick returns true is the song both reported and opened, each with the
        // same song id.
        if (singleClickHandler.onSingleClick()) {
            viewModel.reportSongClicked("my_music_search", song.id)
            viewModel.onEntityPressed(MyMusicRepository.Entity.SONGS, song.id)
        }
    }
}
