/*
 * Implements a no-argument function that builds the bottom-sheet entries for one song and writes
 * them into the shared state. It also passes the login flag from the UI state to the builder.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.flow.mymusic.MyMusicUiState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

internal class SongBottomSheetOpener(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val song: SongItem,
    private val uiState: State<MyMusicUiState>,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {
    override fun invoke() {
        // The UI state is read when the function runs, not when the object is built, so the login
        // status is current at that moment.
        bottomSheetListItems.value = buildSongBottomSheet(
            context = context,
            viewModel = viewModel,
            song = song,
            page = "my_music_search",
            isLoggedIn = uiState.value.isLoggedIn,
        )
    }
}
