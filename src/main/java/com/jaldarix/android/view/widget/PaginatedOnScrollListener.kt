/*
 * Drives page-by-page loading for a RecyclerView using a page key of the caller's type. A load
 * starts on attach, on reset, or when scrolling brings the end of the list near. onLoadMore
 * fetches that page. The subclass then calls setNextPage to store the next key, or onEndReached to
 * stop. isLoading blocks a second request until one of those calls arrives.
 */
package com.jaldarix.android.view.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scroll listener implementation using generic page types
 */
abstract class PaginatedOnScrollListener<T>(private val initialPage: T): RecyclerView.OnScrollListener() {
    private val visibleThreshold = 5
    private var isLoading = false
    private var shouldLoadNext = true
    var currentPage = initialPage
        private set
    /**
     * Must be set for loads triggered by scrolling; while it is null, onScrolled does nothing.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        linearLayoutManager?.let {layoutManager ->
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Normal layouts measure from the first visible item: 30 items, 10 on screen and the
            // first at 15 gives 20 <= 20. Reversed layouts measure from the last visible item: 30
            // items with the last at 25 gives 5 <= 5.
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Load the next page once the end is within visibleThreshold items
            if ((!layoutManager.reverseLayout
                    && !isLoading
                    && shouldLoadNext
                    && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))
                || (layoutManager.reverseLayout
                    && !isLoading
                    && shouldLoadNext
                    && (totalItemCount - lastVisibleItem) <= visibleThreshold)) {
                // Loading state is set now; the request itself is posted
                setLoading(true)
                // The lambda reads currentPage when it runs, one millisecond later, not when it is
                // posted.
                recyclerView.postDelayed({this.load(currentPage)}, 1L)
            }
        }
    }

    /**
     * The callback runs before the field changes, so it still sees the previous isLoading value.
     */
    private fun setLoading(loading: Boolean) {
        onLoadingStateChanged(loading)
        this.isLoading = loading
    }

    abstract fun onLoadingStateChanged(loading: Boolean)

    private fun load(page: T) {
        onLoadMore(page)
    }

    abstract fun onLoadMore(nextPage: T)

    fun attachToRecyclerView(recyclerView: RecyclerView, shouldLoad: Boolean = true) {
        recyclerView.addOnScrollListener(this)
        if (shouldLoad) {
            // Loads the first page at once, marking the loading state first.
            setLoading(true)
            load(currentPage)
        }
    }

    fun setNextPage(nextPage: T) {
        currentPage = nextPage
        setLoading(false)
    }

    fun resetPagination(reload: Boolean = true) {
        currentPage = initialPage
        shouldLoadNext = true
        if (reload) {
            setLoading(true)
            load(currentPage)
        }
    }

    fun onEndReached() {
        setLoading(false)
        shouldLoadNext = false
    }
}
