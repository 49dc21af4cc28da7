/*
 * Binds one contributor item to the view model, so a click forwards it to onScholarClick.
 */
package com.jaldarix.android.flow.home

import com.jaldarix.android.core.commonui.ContributorItem

internal class HomeFeedScholarClick(
    private val viewModel: HomeViewModelContract,
    private val item: ContributorItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.onScholarClick(item)
    }
}
