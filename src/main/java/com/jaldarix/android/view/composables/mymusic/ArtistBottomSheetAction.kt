/*
 * Callable that replaces the shared bottom-sheet list with entries built for one artist. Each call
 * overwrites the whole list and does not append to it.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

internal class ArtistBottomSheetAction(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val artist: ArtistItem,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {

    /**
     * Assigning the MutableState makes composables that read it recompose with the new entries.
     */
    override fun invoke() {
        bottomSheetListItems.value = buildArtistBottomSheet(
            context,
            viewModel,
            artist,
            "my_music_search"
        )
    }
}
