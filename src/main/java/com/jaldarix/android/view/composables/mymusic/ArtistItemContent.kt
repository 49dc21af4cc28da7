/*
 * Draws the artist at one position of a lazy list as an ArtistListItem. The tap and three-dots
 * callbacks come from artistClickAction and artistMenuAction, and the shared bottom-sheet state
 * goes to the menu action.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ArtistListItem

@Composable
fun ArtistItemContent(
    items: List<ArtistItem>,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    bottomSheetListItems: MutableState<List<BottomSheetItem>>,
    scope: LazyItemScope,
    index: Int,
) {
    with(scope) {
        // index must lie within items, otherwise this throws IndexOutOfBoundsException.
        val item = items[index]

        ArtistListItem(
            item = item,
            onClick = remember(singleClickHandler, viewModel, item) {
                artistClickAction(
                    singleClickHandler = singleClickHandler,
                    viewModel = viewModel,
                    artistItem = item,
                )
            },
            onThreeDotsClick = remember(context, viewModel, item) {
                artistMenuAction(
                    viewModel = viewModel,
                    context = context,
                    artistItem = item,
                    bottomSheetListItems = bottomSheetListItems,
                )
            },
        )
    }
}
