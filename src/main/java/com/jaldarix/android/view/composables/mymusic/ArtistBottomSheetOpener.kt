/*
 * Implements a no-argument function that builds the bottom-sheet entries for one artist and stores
 * them in the shared state, so it can be passed wherever a () -> Unit callback is expected.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context

import androidx.compose.runtime.MutableState

import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem

internal class ArtistBottomSheetOpener(
    private val context: Context,
    private val viewModel: MyMusicViewModelContract,
    private val artist: ArtistItem,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : () -> Unit {
    override fun invoke() {
        // Each call replaces the whole list, so Compose code that reads this state sees only the
        // new artist entries.
        bottomSheetListItems.value = buildArtistBottomSheet(
            context = context,
            viewModel = viewModel,
            artist = artist,
            page = "my_music_search",
        )
    }
}
