/*
 * Shows a video series as a header section above a paginated grid of videos. A scroll listener
 * requests each further page from the REST API using the cursor it holds. Each response reaches
 * the callback, which stores the merged series as content through VideoSeriesDataProvider and then
 * either sets the next cursor or ends pagination. The initial network load does nothing here, so
 * refresh and scrolling drive every fetch. scrollListener is assigned in onViewCreated, and
 * onDestroy, onRefresh and the callback all depend on that having run first.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.VideoListResponse
import com.jaldarix.android.persistence.provider.VideoSeriesDataProvider
import com.jaldarix.android.view.list.VideoSeriesHeaderSection
import com.jaldarix.android.view.list.VideosGridSection
import com.jaldarix.android.view.list.item.VideoGridItem
import com.jaldarix.android.view.list.item.VideoGridLoadingItem
import com.jaldarix.android.view.list.item.VideoSeriesFirstVideoItem
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import com.xwray.groupie.Item

class VideoSeriesFragment : ContentFragment<VideoSeries>() {
    /**
     * lateinit, so touching it before onViewCreated throws; the callback reads and writes its page
     * state.
     */
    lateinit var scrollListener: PaginatedOnScrollListener<String>
    private val callback = VideoSeriesCallback()
    private val headerSection = VideoSeriesHeaderSection()
    private val videosGridSection = VideosGridSection()
    /**
     * One footer instance, added and removed each time a page load starts and ends.
     */
    private val loadingItem = VideoGridLoadingItem(2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_video_series, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshEnabled(true)
        // Built with null, and the callback treats a null currentPage as the first page.
        scrollListener = object : PaginatedOnScrollListener<String>(null) {
            // Each page request goes through the shared callback, so every page's result is
            // handled the same way.
            override fun onLoadMore(nextPage: String) =
                    RestApis.getGeniusAPI().getVideoSeries(contentId, nextPage).enqueue(callback)

            override fun onLoadingStateChanged(isLoading: Boolean) {
                // The loading footer is visible only while a page request is in flight.
                if (isLoading) videosGridSection.setFooter(loadingItem)
                else videosGridSection.removeFooter()
            }
        }
        // The listener is given the fragment's layout manager before it is attached to the list.
        scrollListener.linearLayoutManager = layoutManager
        scrollListener.attachToRecyclerView(recyclerView)
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val context = context ?: return
        (activity as? MainActivity)?.toolbarManager?.tintToolbarAndStatus(ContextCompat.getColor(context, R.color.black))
        (activity as? MainActivity)?.toolbarManager?.tintAllIcons(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Nothing is fetched here; content arrives only through the scroll listener's page requests.
     */
    override fun loadInitialContentFromNetwork() {
        //no op
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh restarts paging through the scroll listener instead of loading content directly.
        scrollListener.resetPagination(true)
    }

    /**
     * Returns early with no content; otherwise it stops the refresh indicator and pushes the
     * series into the header and its videos into the grid.
     */
    override fun onInitialListContentReady(allData: MutableList<Any>) {
        super.onInitialListContentReady(allData)
        val content = content ?: return
        refreshing = false
        headerSection.update(content)
        val videos = content.videos
        videosGridSection.update(videos)
    }

    override fun makeInitialListContent(): MutableList<Any> {
        // The order of this list puts the header above the grid.
        return mutableListOf(headerSection, videosGridSection)
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)
        // Both the first-video item and the grid items open the same video route by id.
        when (item) {
            is VideoSeriesFirstVideoItem -> {
                Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().videoWithId(item.id))
            }
            is VideoGridItem -> Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().videoWithId(item.id))
        }
    }

    override fun reportAnalytics() {
        //no-op
    }

    private inner class VideoSeriesCallback : GuardedFragmentCallback<VideoListResponse>() {
        override fun onSuccess(response: VideoListResponse?) {
            // A null body is ignored, leaving the cursor and loading state unchanged.
            if (response == null) return
            val isFirstPage = scrollListener.currentPage == null
            // isFirstPage lets the provider tell a fresh first page apart from a later page for
            // the same series.
            content = VideoSeriesDataProvider.updateVideoSeries(contentId, response, isFirstPage)

            //If there's a next cursor, set it on the listener for future loads. If not, end pagination
            response.nextCursor?.let { scrollListener.nextPage = it }
                    ?: scrollListener.onEndReached()
        }
    }

    companion object {
        /**
         * The series id is stored through the parent's setArguments helper.
         */
        fun newInstance(videoSeriesId: Long): VideoSeriesFragment =
                VideoSeriesFragment().also { setArguments(it, videoSeriesId) }
    }
}
