/*
 * Shows the user's activity stream as a paged list. The locally stored stream is shown first, and
 * the scroll listener then fetches pages over the network through activityStreamCallback. The
 * callback merges each page into the data provider and shows the result. It also moves the page
 * cursor to the last item's timestamp and asks the view model to mark the stream read. Tapping an
 * item relaunches MainActivity with that item's API path and URL.
 */
package com.jaldarix.android.flow.stream

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.model.ActivityStream
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.provider.ActivityStreamDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.view.list.decoration.ActivityStreamLineItemsSection
import com.jaldarix.android.view.list.item.ActivityStreamItem
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Response

class ActivityStreamFragment : ContentFragment<ActivityStream>() {
    private lateinit var activityStreamLineItemsSection: ActivityStreamLineItemsSection

    lateinit var viewModel: ActivityStreamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate because makeInitialListContent and the scroll listener's loading
        // callback both use this lateinit section; using it before this point throws.
        activityStreamLineItemsSection = ActivityStreamLineItemsSection(listItemFactory)

        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        // The view model is scoped to the host activity rather than the fragment, so it outlives
        // re-creation of this fragment.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityStreamViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRefreshEnabled(true)
        scrollListener.linearLayoutManager = layoutManager
        recyclerView?.let { scrollListener.attachToRecyclerView(it) }
    }

    override fun onResume() {
        super.onResume()

        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_activity)
    }

    override fun onDestroy() {
        super.onDestroy()

        recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onRefresh() {
        super.onRefresh()

        // Pull-to-refresh resets the listener's pagination; the refresh spinner is cleared in
        // onLoadingStateChanged once loading stops.
        scrollListener.resetPagination(true)
    }

    override fun loadInitialContentFromDatabase() {
        // An empty stored stream is not set as content, so the list waits for the network result
        // instead.
        val activityStream = ActivityStreamDataProvider.findOrCreateActivityStream(contentId)
        if (activityStream.lineItems.isNotEmpty()) {
            setContent(activityStream)
        }
    }

    override fun makeInitialListContent() = mutableListOf<Any>(activityStreamLineItemsSection)

    override fun onInitialListContentReady(list: List<*>?) {
        super.onInitialListContentReady(list)

        // Null content leaves the section untouched.
        content?.lineItems?.let { activityStreamLineItemsSection.update(it) }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)

        if (item is ActivityStreamItem) {
            relaunchWithNewIntent(item.apiPath, item.url)
        }
    }

    /**
     * Running total of line items received; it only decides whether an empty page means the whole
     * stream is empty.
     */
    private var items = 0

    private val activityStreamCallback: GuardedFragmentCallback<ActivityStream> = object : GuardedFragmentCallback<ActivityStream>() {
        override fun onSuccess(activityStream: ActivityStream?) {
            // A null or empty page ends pagination; the empty message shows only if nothing was
            // ever received, so an empty third page after 40 items keeps the list.
            if (activityStream == null || activityStream.lineItems.isEmpty()) {
                scrollListener.onEndReached()

                if (items == 0) {
                    setEmptyText(R.string.no_notifications)
                    setEmpty()
                }
            } else {
                // Every non-empty page marks the stream read; a NullPointerException is only
                // logged so the page is still shown.
                try {
                    viewModel.markActivityStreamRead(requireActivity() as MainActivity)
                } catch (e: NullPointerException) {
                    ErrorReporter.log("ActivityStreamViewModel not initialized")
                }
                // The last argument is true only while no page cursor exists, that is, for the
                // first page.
                setContent(ActivityStreamDataProvider.updateLineItems(
                    contentId, activityStream.lineItems, scrollListener.currentPage == null))
                items += activityStream.lineItems.size

                // The last item's timestamp becomes the cursor, e.g. 5000 makes the next load call
                // getActivityStream(5000); null, zero or negative ends pagination.
                val lastItem = activityStream.lineItems.last()?.timestamp
                when {
                    lastItem == null -> scrollListener.onEndReached()
                    lastItem > 0 -> scrollListener.setNextPage(lastItem)
                    else -> scrollListener.onEndReached()
                }
            }
        }

        override fun onError(call: Call<ActivityStream>, response: Response<ActivityStream>) {
            super.onError(call, response)

            // Runs after the base error handling and adds a snackbar.
            snackbarManager?.makeSnackbar(getString(R.string.notifications_loading_error))
        }
    }

    private fun relaunchWithNewIntent(apiPath: String?, url: String?) {
        val newIntent = Intent(requireContext(), MainActivity::class.java).apply {
            apiPath?.let { putExtra(STREAM_API_PATH, it) }
            url?.let { putExtra(STREAM_URL, it) }
            // SINGLE_TOP makes an existing MainActivity at the top of the stack receive the intent
            // instead of starting a new instance; extras are added only when non-null.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = Intent.ACTION_VIEW
        }
        startActivity(newIntent)
    }

    override fun reportAnalytics() = AnalyticsHandler.reportActivityStreamView()

    /**
     * Starts with a null page, so the first load requests the stream without a cursor. It is
     * declared after activityStreamCallback, which it references.
     */
    private val scrollListener =
        object : PaginatedOnScrollListener<Long?>(null) {
            override fun onLoadMore(nextPage: Long?) {
                RestApis.geniusAPI.getActivityStream(nextPage).enqueue(activityStreamCallback)
            }

            // The section's loading row follows the listener's state.
            override fun onLoadingStateChanged(isLoading: Boolean) {
                activityStreamLineItemsSection.setLoading(isLoading)
                if (!isLoading) setRefreshing(false)
            }
        }

    companion object {
        const val STREAM_API_PATH = "stream_api_path"
        const val STREAM_URL = "stream_url"

        @JvmStatic
        fun newInstance(id: Long) = ActivityStreamFragment().apply { setArguments(this, id) }
    }
}
