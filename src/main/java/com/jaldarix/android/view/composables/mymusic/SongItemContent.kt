/*
 * Draws the song at one position of a lazy list as a SongListItem. The tap and three-dots
 * callbacks come from songClickAction and songMenuAction, and the UI state and bottom-sheet state
 * go to the menu action.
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

@Composable
fun SongItemContent(
    items: List<SongItem>,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    uiState: State<MyMusicUiState?>,
    bottomSheetListItems: MutableState<List<BottomSheetItem>>,
    scope: LazyItemScope,
    index: Int,
) {
    with(scope) {
        // index must lie within items, otherwise this throws IndexOutOfBoundsException.
        val item = items[index]

        SongListItem(
            item = item,
            onClick = remember(singleClickHandler, viewModel, item) {
                songClickAction(
                    singleClickHandler = singleClickHandler,
                    viewModel = viewModel,
                    songItem = item,
                )
            },
            onThreeDotsClick = remember(context, viewModel, item, uiState) {
                songMenuAction(
                    viewModel = viewModel,
                    context = context,
                    songItem = item,
                    uiState = uiState,
                    bottomSheetListItems = bottomSheetListItems
                )
            },
        )
    }
}
