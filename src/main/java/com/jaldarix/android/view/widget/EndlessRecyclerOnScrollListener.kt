package com.jaldarix.android.view.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 15

    private var currentPage = 0
    private var previousTotal = 0 // The total number of items in the dataset after the last load
    /**
     * Starts true, so no page is requested until items first arrive or the list is empty.
     */
    private var isLoading = true // True if we are still waiting for the last set of data to load.
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var linearLayoutManager: LinearLayoutManager
    private var endReached = false

    protected fun isLoading(): Boolean {
        return isLoading
    }

    protected fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    constructor(linearLayoutManager: LinearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager
    }

    fun setLinearLayoutManager(layoutManager: LinearLayoutManager) {
        this.linearLayoutManager = layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        if (isLoading) {
            // A load counts as done once the item count grows past the last known total.
            if (totalItemCount > previousTotal || totalItemCount == 0) {
                isLoading = false
                previousTotal = totalItemCount
            }
        }
        // Once the end is reached, no further pages are ever requested.
        if (!isLoading && !endReached) {
            requestMoreItems()
        }
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(currentPage: Int, loadCompletion: (Boolean) -> Unit)

    private fun requestMoreItems() {
        // For example, with 50 items, 10 on screen and the first visible at 26: 40 <= 41, so the
        // next page loads.
        if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // Incremented before the call, so the first request asks for page 1.
            currentPage++
            isLoading = true
            onLoadMore(currentPage) { didReachEnd ->
                endReached = didReachEnd
                isLoading = false
            }
        }
    }

    fun didFinishLoading() {
        isLoading = false
    }
}
