package com.jaldarix.android.view.composables.mymusic

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.flow.mymusic.MyMusicUiState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

class SongBottomSheetAction(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val song: SongItem,
    private val uiState: State<MyMusicUiState>,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {
    /**
     * Rebuilds the sheet items on every invoke and reads the login state at that moment, so the
     * current value is used, not the one seen at construction.
     */
    override fun invoke() {
        bottomSheetListItems.value = buildSongBottomSheet(
            context,
            viewModel,
            song,
            "my_music_search",
            uiState.value.isLoggedIn,
        )
    }
}
