package com.jaldarix.android.view.composables.mymusic

import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler

internal class ArtistClickAction(
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val artist: ArtistItem,
) : () -> Unit {
    override fun invoke() {
        // Reporting and opening both sit behind onSingleClick, so a rejected click neither logs
        // analytics nor navigates to the artist.
        if (singleClickHandler.onSingleClick()) {
            viewModel.reportArtistClicked("my_music_search", artist.id)
            viewModel.onEntityPressed(MyMusicRepository.Entity.ARTISTS, artist.id)
        }
    }
}
