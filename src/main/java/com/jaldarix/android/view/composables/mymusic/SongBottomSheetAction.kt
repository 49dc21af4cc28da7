/*
 * Callable that replaces the shared bottom-sheet list with entries built for one song. It also
 * passes along whether the user is logged in.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.flow.mymusic.MyMusicUiState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

internal class SongBottomSheetAction(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val song: SongItem,
    private val uiState: State<MyMusicUiState>,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {

    override fun invoke() {
        // uiState is read when the action runs, not when it is built, so the login status in use
        // is the current one even if it changed in between.
        bottomSheetListItems.value = buildSongBottomSheet(
            context,
            viewModel,
            song,
            "my_music_search",
            uiState.value.isLoggedIn
        )
    }
}
