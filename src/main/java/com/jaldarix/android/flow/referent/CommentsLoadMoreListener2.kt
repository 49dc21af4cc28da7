/*
 * Adapts EndlessGroupOnClickListener to a Groupie Section by narrowing getGroup's return type and
 * passing each load-more page number to the supplied lambda.
 */
package com.jaldarix.android.flow.referent

import com.jaldarix.android.view.widget.EndlessGroupOnClickListener
import com.xwray.groupie.Section

class CommentsLoadMoreListener2(
    section: Section,
    private val onLoadMore: (currentPage: Int) -> Unit,
) : EndlessGroupOnClickListener(section) {
    override fun getGroup() = super.getGroup() as Section
    override fun onLoadMore(currentPage: Int) {
        onLoadMore.invoke(currentPage)
    }
}
