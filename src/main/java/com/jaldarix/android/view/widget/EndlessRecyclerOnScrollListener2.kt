/*
 * Calls onLoadMore once the last visible item of a linear list comes within five items of the end.
 * It then stays quiet until the subclass calls onItemsLoaded.
 */
package com.jaldarix.android.view.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener2(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private val visibleThreshold = 5
    // True if we are still waiting for the last set of data to load.
    private var loading = false

    interface ScrollListener {
        fun onLoadMore()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // For example, with 20 items and the last visible position at 15, 15 + 5 >= 20 fires. An
        // empty list never fires.
        if (!loading && totalItemCount > 0 && lastVisibleItem + visibleThreshold >= totalItemCount) {
            onLoadMore()
            loading = true
        }
    }

    abstract fun onLoadMore()

    fun onItemsLoaded() {
        loading = false
    }


}
