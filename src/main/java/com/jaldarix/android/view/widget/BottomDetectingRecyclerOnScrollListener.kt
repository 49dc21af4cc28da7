/*
 * Scroll listener that reports when a list laid out by a LinearLayoutManager reaches or leaves its
 * end. The atBottom flag makes each callback fire once per change of state.
 */
package com.jaldarix.android.view.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomDetectingRecyclerOnScrollListener(private val linearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private val visibleThreshold = 1
    private var atBottom = false
    var onBottomReachedListener: OnBottomReachedListener? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        // Example: 20 items, 5 attached, first visible 14 gives 15 <= 15, so the list counts as at
        // its bottom; with first visible 13 it does not.
        if (!atBottom && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            atBottom = true
            onBottomReachedListener?.onBottomEntered()
        } else if (atBottom && totalItemCount - visibleItemCount > firstVisibleItem + visibleThreshold) {
            atBottom = false
            onBottomReachedListener?.onBottomExited()
        }
    }

    interface OnBottomReachedListener {
        fun onBottomEntered()
        fun onBottomExited()
    }
}
