/*
 * Renders the chart song at a given position in a shared list as a row. Clicking the row reports
 * that entry to the view model.
 */
package com.jaldarix.android.flow.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.view.composables.common.ChartSongRow

internal class HomeFeedChartSongItem(
    private val items: List<Any?>,
    private val viewModel: HomeViewModelContract,
) {
    @Composable
    operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        // The cast throws if the element is not a ChartSongEntry, and for null.
        val entry = items[index] as ChartSongEntry
        // The callback is keyed on the view model and the entry, so it is rebuilt only when either
        // changes.
        val onClick = remember(viewModel, entry) { HomeFeedChartSongClick(viewModel, entry) }
        ChartSongRow(
            entry = entry,
            onClick = onClick,
        )
    }
}
