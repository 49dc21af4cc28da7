/*
 * Renders one content card from a shared list by position. Its index picks the card variant, and a
 * click goes to the view model's top-content handler.
 */
package com.jaldarix.android.flow.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.view.composables.common.ContentCard
import com.jaldarix.android.view.composables.common.ContentCardVariant

internal class HomeFeedContentCardItem(
    private val items: List<Any?>,
    private val viewModel: HomeViewModelContract,
) {
    @Composable
    operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        // Any element that is not a ContentCardItem, null included, makes this cast throw.
        val item = items[index] as ContentCardItem
        // The callback is remembered per view model and item, so the same instance survives
        // recomposition.
        val onClick = remember(viewModel, item) { HomeFeedTopContentClick(viewModel, item) }
        // The first card is shown as the large feature, the rest as articles.
        ContentCard(
            item = item,
            onClick = onClick,
            variant = if (index == 0)
                    ContentCardVariant.LargeFeature else
                    ContentCardVariant.Article,
        )
    }
}
