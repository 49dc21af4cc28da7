/*
 * Binds one chart song entry to the view model, so a click forwards it to onChartSongClick.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ChartSongEntry

internal class HomeFeedChartSongClick(
    private val viewModel: HomeViewModelContract,
    private val entry: ChartSongEntry,
) : () -> Unit {
    override fun invoke() {
        viewModel.onChartSongClick(entry)
    }
}
