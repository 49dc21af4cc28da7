/*
 * Draws one artist row of a lazy list: the artist at the given index gets a click action and a
 * menu action, both kept across recompositions, and ArtistListItem draws the row with them.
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

class MyMusicSearchArtistItemContent(
    private val items: List<ArtistItem>,
    private val singleClickHandler: SingleClickHandler,
    private val viewModel: MyMusicViewModelContract,
    private val context: Context,
    private val bottomSheetListItems: MutableState<List<BottomSheetItemInfo>>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val artist = items[index]

        // remember reuses the stored action across recompositions and builds a new one only when
        // the handler, view model or artist changes.
        val primaryAction = remember(singleClickHandler, viewModel, artist) {
            MyArtistClickAction(singleClickHandler, viewModel, artist)
        }

        // Every row's menu action gets this instance's single bottomSheetListItems state object.
        val menuAction = remember(context, viewModel, artist) {
            MyArtistMenuAction(
                context = context,
                viewModel = viewModel,
                artist = artist,
                bottomSheetListItems = bottomSheetListItems,
            )
        }

        ArtistListItem(
            artist = artist,
            primaryAction = primaryAction,
            menuAction = menuAction,
        )
    }
}
