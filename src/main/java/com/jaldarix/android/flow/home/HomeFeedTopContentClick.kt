/*
 * Binds one content card item to the view model, so a click forwards it to onTopContentClick.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ContentCardItem

internal class HomeFeedTopContentClick(
    private val viewModel: HomeViewModelContract,
    private val item: ContentCardItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.onTopContentClick(item)
    }
}
