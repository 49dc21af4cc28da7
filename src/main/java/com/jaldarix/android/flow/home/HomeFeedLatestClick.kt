/*
 * Binds one content card item to the view model, so a click forwards it to onLatestClick.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ContentCardItem

internal class HomeFeedLatestClick(
    private val viewModel: HomeViewModelContract,
    private val item: ContentCardItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLatestClick(item)
    }
}
