/*
 * Renders one content card from a shared list by position, using ContentCard's default variant. A
 * click reports the item to onLatestClick.
 */
package com.jaldarix.android.flow.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.view.composables.common.ContentCard

internal class HomeFeedLatestItem(
    private val items: List<Any?>,
    private val viewModel: HomeViewModelContract,
) {
    @Composable
    operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        // The cast throws if the element is not a ContentCardItem, and for null.
        val item = items[index] as ContentCardItem
        // The callback is rebuilt only when the view model or the item changes.
        val onClick = remember(viewModel, item) { HomeFeedLatestClick(viewModel, item) }
        ContentCard(
            item = item,
            onClick = onClick,
        )
    }
}
