/*
 * Shows a paged list of the latest editorial placements, fetching more pages as the user scrolls
 * and starting over on pull-to-refresh. The scroll listener calls onLoadMore, which advances
 * nextPage and calls loadLatestHub. Each Retrofit callback then fills the empty content section,
 * appends to it, or rolls nextPage back on failure. Tapping an item opens a video player or an
 * article and reports the click.
 */
package com.jaldarix.android.flow.latest

import android.os.Bundle
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.videos.VideoPlayerFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.EmptyLoadingSection
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.HubLatestSection
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.listener.LatestHubEndlessScrollListener
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener2
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LatestHubFragment : RecyclerViewFragment() {

    /**
     * Held by the fragment rather than the view, so loaded items outlive a view recreation and
     * onViewCreated can skip refetching.
     */
    private val contentSection: HubLatestSection by lazy { HubLatestSection(requireContext()) }
    private val loadingSection = EmptyLoadingSection()
    /**
     * One-based page number, pointing at the page in flight or the last page loaded.
     */
    private var nextPage = 1

    /**
     * Counts refreshes, so responses to requests sent before the latest refresh are ignored.
     */
    private var loadGeneration = 0

    private var scrollListenerInterface: EndlessRecyclerOnScrollListener2.ScrollListener? = object : EndlessRecyclerOnScrollListener2.ScrollListener {
        override fun onLoadMore() {
            // Incremented before loading so the request targets the following page, and the
            // failure paths undo it.
            nextPage++
            loadingSection.setLoading(true)
            loadLatestHub()
        }
    }

    private lateinit var scrollListener: LatestHubEndlessScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarManager?.showUpButton()

        addSectionsToContentAdapter()

        scrollListener = LatestHubEndlessScrollListener(scrollListenerInterface!!, layoutManager!!)
        recyclerView?.addOnScrollListener(scrollListener)

        // A recreated view keeps the items already loaded instead of fetching page 1 again.
        if (!contentSection.hasItems()) {
            loadLatestHub()
        } else {
            hideLoading()
        }
    }

    override fun onResume() {
        super.onResume()

        toolbarManager?.setTitle(getString(R.string.home_latest))

        setRefreshEnabled(true)
    }

    private fun addSectionsToContentAdapter() {
        val sections = mutableListOf(contentSection, loadingSection)

        (recyclerView?.adapter as GeniusGroupAdapter).clear()
        (recyclerView?.adapter as GeniusGroupAdapter).addAll(sections)
    }

    override fun onRefresh() {
        // Clearing first makes loadLatestHub show the full loading state and makes setHubContent
        // replace the items rather than append to them.
        contentSection.clearItems()
        nextPage = 1
        loadGeneration++
        loadLatestHub()
    }

    private fun loadLatestHub() {

        // Only an empty list shows the full loading state, so the content stays visible while
        // paging.
        if (!contentSection.hasItems()) {
            showLoading()
        }
        // Captured now so the callbacks can tell whether a refresh happened while this request was
        // in flight.
        val generation = loadGeneration
        RestApis.geniusAPI.fetchLatestHub(nextPage, 10)
            .enqueue(object : Callback<EditorialPlacementListResponse> {
                override fun onResponse(
                    call: Call<EditorialPlacementListResponse>,
                    response: Response<EditorialPlacementListResponse>
                ) {
                    // getString needs an attached fragment, so a late response is dropped, as is
                    // a response to a request sent before the latest refresh.
                    if (!isAdded || generation != loadGeneration) return
                    setRefreshing(false)
                    // Retrofit gives a null body for non-2xx responses, so those take the error
                    // branch below.
                    val listBody = response.body()
                    if (listBody != null) {
                        setHubContent(listBody)
                    } else {
                        // With items on screen, a snackbar leaves them visible; with none, the
                        // whole view switches to the error state.
                        if (contentSection.hasItems()) {
                            makeSnackbar(getString(R.string.generic_error))
                            loadingSection.setLoading(false)
                            scrollListener.onItemsLoaded()
                            // Undoes the increment from onLoadMore so the next scroll retries this
                            // page; a failed page 3 leaves nextPage at 2, and the next load asks
                            // for 3 again.
                            nextPage--
                        } else {
                            setError(R.string.generic_error)
                        }
                    }
                }

                override fun onFailure(call: Call<EditorialPlacementListResponse>, t: Throwable) {
                    if (!isAdded || generation != loadGeneration) return
                    if (contentSection.hasItems()) {
                        makeSnackbar(getString(R.string.generic_error))
                        loadingSection.setLoading(false)
                        scrollListener.onItemsLoaded()
                        nextPage--

                    } else {
                        setError(R.string.generic_error)
                    }
                    setRefreshing(false)
                }
            })
    }

    private fun setHubContent(content: EditorialPlacementListResponse) {
        hideLoading()

        // Existing items mean a page load, so the page is appended; otherwise it is the first page
        // or a refresh and replaces the content.
        if (contentSection.hasItems()) {
            loadingSection.setLoading(false)
            contentSection.append(content.editorialPlacements)
            scrollListener.onItemsLoaded()
        } else {
            contentSection.update(content.editorialPlacements)
            scrollListener.onItemsLoaded()
        }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is HomeContentItem) {
            navigateTo(item)
        }
    }

    private fun navigateTo(content: HomeContentItem) {
        // Videos open in the player by contentId, and anything else is routed as an article with
        // the same id.
        if (content.isVideo) {
            NavigatorManager.navigateTo(VideoPlayerFragment.newInstance(content.contentId))
        } else {
            NavigatorManager.navigateTo(NavigatorManager.routeBuilder.articleWithId(content.contentId))
        }

        // Reported after navigation for every clicked item, whichever screen it opened.
        AnalyticsHandler.reportLatestHubItemClicked(content.index, content.type)
    }

    private fun showLoading() {
        setState(STATE.LOADING)
        refreshViewForState()
    }

    fun hideLoading() {
        setState(STATE.SHOWN)
        refreshViewForState()
    }
}
