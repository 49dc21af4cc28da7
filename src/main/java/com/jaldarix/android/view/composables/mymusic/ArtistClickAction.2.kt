package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler

class ArtistClickAction(
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val artist: ArtistItem,
) : () -> Unit {
    /**
     * Reporting and navigation run only when the handler accepts this click, and the report is
     * sent before navigating.
     */
    override fun invoke() {
        if (singleClickHandler.onSingleClick()) {
            viewModel.reportArtistClicked("my_music_search", artist.id)
            viewModel.onEntityPressed(MyMusicRepository.Entity.ARTISTS, artist.id)
        }
    }
}
