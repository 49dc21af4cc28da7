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

class AlbumItemContent(
    private val items: List<Any?>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val bottomSheetListItems: MutableState<List<BottomSheetListItem>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException unless the item at this index is an AlbumItem, so only album
        // positions may be routed here.
        val album = items[index] as AlbumItem
        // Remembered so AlbumListItem receives the same callback across recompositions until the
        // handler, view model or album changes.
        val onClick = remember(singleClickHandler, viewModel, album) {
            AlbumClickAction(singleClickHandler, viewModel, album)
        }
        // Rebuilt only when context, view model or album changes; the sheet list it writes to is
        // captured from construction.
        val onThreeDotsClick = remember(context, viewModel, album) {
            AlbumBottomSheetOpener(context, viewModel, album, bottomSheetListItems)
        }
        AlbumListItem(
            album = album,
            onClick = onClick,
            onThreeDotsClick = onThreeDotsClick,
        )
    }
}
