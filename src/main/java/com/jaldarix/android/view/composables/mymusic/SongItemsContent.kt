/*
 * Builds one song row of a lazy list, like the artist counterpart. invoke takes the item at the
 * given index, remembers a play action for taps and a long-press action. The long-press action
 * also receives the UI state holder and the shared bottomSheetListItems state. SongListItem
 * receives the song and both actions.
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

class SongItemsContent(
    private val items: List<SongItem>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val uiState: State<MyMusicUiState>,
    private val bottomSheetListItems: MutableState<List<ListItemContent>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Precondition: index lies in 0 until items.size, or the list access throws.
        val item = items[index]
        val click =
            remember(singleClickHandler, viewModel, item) {
                SongPlayAction(singleClickHandler, viewModel, item)
            }
        // uiState is both a key and an argument; the remember key is the State holder object
        // rather than its current value, and the action receives that holder rather than a
        // snapshot of the value.
        val longClick =
            remember(context, viewModel, item, uiState) {
                SongMoreAction(context, viewModel, item, uiState, bottomSheetListItems)
            }
        SongListItem(
            song = item,
            onClick = click,
            onLongClick = longClick,
        )
    }
}
