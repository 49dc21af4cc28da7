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

/**
 * Draws the album at one index of a lazy list. Every entry of items must be an AlbumItem.
 */
class AlbumItemContent(
    private val items: List<*>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the entry is not an AlbumItem.
        val item = items[index] as AlbumItem
        // Remembered so recomposition reuses the same action until one of its keys changes.
        val onClick = remember(singleClickHandler, viewModel, item) {
            AlbumClickAction(singleClickHandler, viewModel, item)
        }
        val onSettingsClick = remember(context, viewModel, item) {
            AlbumBottomSheetAction(context, viewModel, item, bottomSheetListItems)
        }
        AlbumListItem(
            album = item,
            onClick = onClick,
            onSettingsClick = onSettingsClick,
        )
    }
}
