/*
 * Implements a no-argument function that builds the bottom-sheet entries for one album and stores
 * them in the shared state, so it can be passed wherever a () -> Unit callback is expected.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context

import androidx.compose.runtime.MutableState

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

internal class AlbumBottomSheetOpener(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val album: AlbumItem,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {
    override fun invoke() {
        // Each call replaces the whole list, so Compose code that reads this state sees only the
        // new album entries.
        bottomSheetListItems.value = buildAlbumBottomSheet(
            context = context,
            viewModel = viewModel,
            album = album,
            page = "my_music_search",
        )
    }
}
