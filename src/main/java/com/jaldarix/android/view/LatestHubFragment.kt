/*
 * Shows the latest editorial placements as a pull-to-refresh list that keeps loading more as the
 * user scrolls. The content section and loading section are created once and shared with an
 * endless scroll listener that is built in onViewCreated. The first load and every refresh go
 * through loadLatestHub; a successful response is stored, handed to the content section and passed
 * to the scroll listener. Tapping a home content item opens a video or an article by its id and
 * records the click.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.View
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.network.GeniusAPIManager
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.list.EmptyLoadingSection
import com.jaldarix.android.view.list.HubLatestSection
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.listener.LatestHubEndlessScrollListener
import com.jaldarix.android.view.navigation.Navigator
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Response

class LatestHubFragment : ContentFragment<EditorialPlacementListResponse>() {

    /**
     * Shared with the scroll listener, which needs these same instances to add further pages and
     * show or hide loading.
     */
    private val contentSection = HubLatestSection()
    private val loadingSection = EmptyLoadingSection()

    /**
     * Latest non-null response from loadLatestHub; stays null until the first successful load and
     * is kept when a later response is null.
     */
    var placementList: EditorialPlacementListResponse? = null
    private lateinit var scrollListener: LatestHubEndlessScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setHubContent, because scrollListener is lateinit and setHubContent
        // reads it.
        scrollListener = LatestHubEndlessScrollListener(layoutManager, contentSection, loadingSection)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val activity = activity as MainActivity
        activity.toolbar?.title = getString(R.string.home_latest)
        activity.toolbarManager.tintToolbarAndStatus(ThemeUtil.getColor(context, R.attr.colorPrimary))

        setRefreshEnabled(true)
    }

    override fun loadInitialContentFromNetwork() {
        loadLatestHub()
    }

    override fun makeInitialListContent(): List<Any> {
        // Capacity 2 matches the two sections, with content placed ahead of the loading section.
        return ArrayList<Any>(2).apply {
            add(contentSection)
            add(loadingSection)
        }
    }

    override fun reportAnalytics() {
    }

    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh asks for the same request as the initial load rather than continuing from the
        // scroll listener's state.
        loadLatestHub()
    }

    private fun loadLatestHub() {
        val callback = object : GuardedFragmentCallback<EditorialPlacementListResponse>() {
            override fun onSuccess(content: EditorialPlacementListResponse?) {
                // A null body leaves the previous placements on screen, but the refresh spinner is
                // still stopped.
                if (content != null) {
                    placementList = content
                    setHubContent(content)
                }
                setRefreshing(false)
            }

            override fun onError(call: Call<EditorialPlacementListResponse>,
                                 response: Response<EditorialPlacementListResponse>) {
                logUnexpectedServerError(response)
            }

            override fun onNetworkFailure(call: Call<EditorialPlacementListResponse>, t: Throwable) {
                makeNoNetworkSnackbar()
            }
        }

        GeniusAPIManager.getInstance().getLatestHub(1, callback)
    }

    fun setHubContent(content: EditorialPlacementListResponse) {
        // Updates the base fragment's content first, then the visible section, then the scroll
        // listener's record of the latest response.
        setContent(content)
        contentSection.update(content.editorialPlacements)
        scrollListener.setLatestResponse(content)
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is HomeContentItem) {
            navigateTo(item)
        }
    }

    private fun navigateTo(content: HomeContentItem) {
        // isVideo picks the route; both routes use the same contentId.
        if (content.isVideo) {
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().videoWithId(content.contentId))
        } else {
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().articleWithId(content.contentId))
        }

        analytics.reportLatestHubItemClicked(content.index, content.type)
    }
}
