package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler

class AlbumClickAction(
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val album: AlbumItem,
) : () -> Unit {
    override fun invoke() {
        // Reporting and navigation run only when the handler accepts this click, and the report is
        // sent before navigating.
        if (singleClickHandler.onSingleClick()) {
            viewModel.reportAlbumClicked("my_music_search", album.id)
            viewModel.onEntityPressed(MyMusicRepository.Entity.ALBUMS, album.id)
        }
    }
}
