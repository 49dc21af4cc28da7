/*
 * Renders one contributor from a shared list by position as a list item with side padding. A click
 * goes to the view model's scholar handler.
 */
package com.jaldarix.android.flow.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.view.composables.common.ContributorListItem
import com.jaldarix.android.view.composables.common.homeContentSidePadding

internal class HomeFeedContributorItem(
    private val items: List<Any?>,
    private val viewModel: HomeViewModelContract,
) {
    @Composable
    operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        // Any element that is not a ContributorItem, null included, makes this cast throw.
        val contributor = items[index] as ContributorItem
        // Only horizontal padding is applied here, and its amount comes from
        // homeContentSidePadding.
        val modifier = Modifier.padding(horizontal = homeContentSidePadding())
        // The callback is remembered per view model and contributor, so it is rebuilt only when
        // either changes.
        val onClick = remember(viewModel, contributor) { HomeFeedScholarClick(viewModel, contributor) }
        ContributorListItem(
            contributor = contributor,
            modifier = modifier,
            onClick = onClick,
        )
    }
}
