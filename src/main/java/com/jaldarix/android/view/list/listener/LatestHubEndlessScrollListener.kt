/*
 * Forwards each onLoadMore callback from the base scroll listener, built on the given
 * LinearLayoutManager, straight to the supplied ScrollListener.
 */
package com.jaldarix.android.view.list.listener

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener2

class LatestHubEndlessScrollListener(
    private val scrollListener: EndlessRecyclerOnScrollListener2.ScrollListener,
    layoutManager: LinearLayoutManager,
) : EndlessRecyclerOnScrollListener2(layoutManager) {
    override fun onLoadMore() {
        scrollListener.onLoadMore()
    }
}
