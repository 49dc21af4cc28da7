/*
 * Builds one artist row of a lazy list. invoke picks the item at the given index and wraps it in a
 * play action for taps and a long-press action. The long-press action also gets the shared
 * bottomSheetListItems state. All three are passed to ArtistListItem.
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

class ArtistItemsContent(
    private val items: List<ArtistItem>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val bottomSheetListItems: MutableState<List<ListItemContent>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, otherwise the list access throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Keyed remember keeps the same action instance across recompositions and builds a new one
        // only when the handler, view model or item changes; bottomSheetListItems is not a key, so
        // the first captured MutableState stays in use.
        val click =
            remember(singleClickHandler, viewModel, item) {
                ArtistPlayAction(singleClickHandler, viewModel, item)
            }
        val longClick =
            remember(context, viewModel, item) {
                ArtistMoreAction(context, viewModel, item, bottomSheetListItems)
            }
        ArtistListItem(item = item, onClick = click, onLongClick = longClick)
    }
}
