/*
 * Renders one album row of a lazy list. The item at the given index gets a remembered tap action
 * and a remembered long-press action that fills the shared bottom-sheet list. Both actions go to
 * AlbumListItem.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.AlbumListItem
import com.jaldarix.android.view.composables.common.BottomSheetListItem

internal class AlbumItemContent(
    private val items: List<Any?>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Precondition: the entry at index must be an AlbumItem, or the cast throws.
        val item = items[index] as AlbumItem
        // Keyed remember keeps the same action object across recompositions until one of its keys
        // changes.
        val onClick = remember(singleClickHandler, viewModel, item) {
            AlbumClickAction(singleClickHandler, viewModel, item)
        }
        val onMoreClick = remember(context, viewModel, item) {
            AlbumBottomSheetAction(context, viewModel, item, bottomSheetListItems)
        }
        AlbumListItem(
            album = item,
            onClick = onClick,
            onLongClick = onMoreClick
        )
    }
}
