package com.jaldarix.android.view.composables.mymusic

import android.content.Context

import androidx.compose.runtime.MutableState

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

class AlbumBottomSheetAction(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val album: AlbumItem,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {
    /**
     * Replaces the whole shared list on every invoke, building fresh items instead of reusing
     * earlier ones.
     */
    override fun invoke() {
        bottomSheetListItems.value = buildAlbumBottomSheet(
            context,
            viewModel,
            album,
            "my_music_search",
        )
    }
}
