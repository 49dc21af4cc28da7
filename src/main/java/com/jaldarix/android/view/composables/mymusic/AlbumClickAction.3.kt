package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler

internal class AlbumClickAction(
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val album: AlbumItem,
) : () -> Unit {
    override fun invoke() {
        // Only when onSingleClick returns true is the album reported and then opened, both with
        // the same album id.
        if (singleClickHandler.onSingleClick()) {
            viewModel.reportAlbumClicked("my_music_search", album.id)
            viewModel.onEntityPressed(MyMusicRepository.Entity.ALBUMS, album.id)
        }
    }
}
