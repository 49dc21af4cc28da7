/*
 * Draws one song row of a lazy list: the song at the given index gets a click action and a menu
 * action, both kept across recompositions, and SongListItem draws the row with them.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.SongListItem

class MyMusicSearchSongItemContent(
    private val items: List<SongItem>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val uiState: State<MyMusicUiState>,
    private val bottomSheetListItems: MutableState<List<BottomSheetItemInfo>>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val song = items[index]

        // Built again only when the handler, view model or song changes; otherwise recomposition
        // reuses the stored action.
        val primaryAction = remember(singleClickHandler, viewModel, song) {
            MySongClickAction(singleClickHandler, viewModel, song)
        }

        // Unlike the artist row, this menu action also gets uiState, and it receives the State
        // holder itself rather than a value read from it.
        val menuAction = remember(context, viewModel, song, uiState) {
            MySongMenuAction(
                context = context,
                viewModel = viewModel,
                song = song,
                uiState = uiState,
                bottomSheetListItems = bottomSheetListItems,
            )
        }

        SongListItem(
            song = song,
            primaryAction = primaryAction,
            menuAction = menuAction,
        )
    }
}
