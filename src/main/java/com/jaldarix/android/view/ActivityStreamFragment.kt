/*
 * Shows an activity stream as a paged list, first from items stored in the database and then from
 * pages fetched over the network as the user scrolls. The scroll listener starts every network
 * request and passes the last loaded item's timestamp as the next page key. The callback saves
 * each page through the data provider and makes the result the fragment's content. The provider is
 * told whether a page is the first one, which is when the listener's current page is still null.
 * Pull to refresh resets the listener's pagination.
 */
package com.jaldarix.android.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.persistence.provider.ActivityStreamDataProvider
import com.jaldarix.android.view.list.decoration.ActivityStreamLineItemsSection
import com.jaldarix.android.view.list.item.ActivityStreamItem
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Response

class ActivityStreamFragment : ContentFragment<ActivityStream?>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit field is set here, and reading it before this point throws.
        activityStreamLineItemsSection = ActivityStreamLineItemsSection(listItemFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshEnabled(true) // Allow pull to refresh

        // Attach scroll listener to recyclerview
        scrollListener.linearLayoutManager = layoutManager
        scrollListener.attachToRecyclerView(recyclerView)
    }

    override fun onResume() {
        super.onResume()
        val mainActivity: MainActivity? = activity as? MainActivity
        mainActivity?.toolbarManager?.requestNavigationToggle()
    }

    /**
     * Page keys are timestamps, and the listener starts with null, which the callback treats as
     * the first page.
     */
    internal val scrollListener: PaginatedOnScrollListener<Long> =
        object : PaginatedOnScrollListener<Long>(null) {
            override fun onLoadMore(page: Long?) {
                RestApis.getGeniusAPI().getActivityStream(page)
                    .enqueue(activityStreamCallback)
            }

            override fun onLoadingStateChanged(loading: Boolean) {
                // The section shows the loading state, and when loading ends the pull-to-refresh
                // spinner is also cleared.
                activityStreamLineItemsSection.setLoading(loading)
                if (!loading) {
                    this@ActivityStreamFragment.isRefreshing = false
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener that was attached in onViewCreated.
        recyclerView.removeOnScrollListener(scrollListener)
    }

    private val activityStreamCallback =
        object : GuardedFragmentCallback<ActivityStream?>() {
            override fun onSuccess(result: ActivityStream?) {
                val lineItems = result?.lineItems
                // A missing or empty page ends pagination.
                if (lineItems.isNullOrEmpty()) {
                    scrollListener.onEndReached()
                } else {
                    content = ActivityStreamDataProvider.updateLineItems(
                        contentId, lineItems, scrollListener.currentPage == null)
                    // If the last item's timestamp is 1500, the next request asks for page 1500. A
                    // timestamp of 0 or less, or none at all, ends the stream.
                    lineItems.lastOrNull()?.timestamp?.let { lastTimestamp ->
                        if (lastTimestamp > 0) {
                            scrollListener.setNextPage(lastTimestamp)
                        } else {
                            scrollListener.onEndReached() // Timestamp is 0 which means beginning of stream has been reached
                        }
                    } ?: run {
                        scrollListener.onEndReached() // Couldn't find timestamp
                    }
                }
            }

            override fun onError(call: Call<ActivityStream?>, response: Response<ActivityStream?>) {
                super.onError(call, response)
                // A snackbar is shown after the base class handles the error.
                snackBarManager.makeSnackbar(R.string.notifications_loading_error)
            }
        }

    override fun onRefresh() {
        super.onRefresh()
        scrollListener.resetPagination(true)
    }

    override fun loadInitialContentFromNetwork() {} // Data is loaded from network by the scroll listener

    override fun loadInitialContentFromDatabase() {
        // The stored stream replaces content only when it has items, so an empty cache leaves
        // content unchanged.
        ActivityStreamDataProvider.findOrCreateActivityStream(contentId).let {
            if (it.lineItems.isNotEmpty()) {
                content = it
            }
        }
    }

    override fun reportAnalytics() {} // No analytics to report

    private lateinit var activityStreamLineItemsSection: ActivityStreamLineItemsSection

    override fun makeInitialListContent(): MutableList<Any> {
        return mutableListOf(activityStreamLineItemsSection)
    }

    override fun onInitialListContentReady(list: MutableList<Any>) {
        super.onInitialListContentReady(list)
        // Fills the section with the current line items once the list is ready. Null content
        // leaves the section empty.
        content?.lineItems?.let(activityStreamLineItemsSection::update)
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)
        if (item is ActivityStreamItem) {
            // The API path is tried first, and the plain URL is opened only if the navigator does
            // not handle that path.
            item.apiPath?.let {
                if (Navigator.getInstance().navigateTo(it)) {
                    return
                }
            }

            item.url?.let {
                Navigator.getInstance().navigateTo(Uri.parse(it))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Long) =
            ActivityStreamFragment().apply { ContentFragment.setArguments(this, id) }
    }
}
