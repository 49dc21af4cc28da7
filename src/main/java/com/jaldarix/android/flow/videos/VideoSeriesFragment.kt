/*
 * Shows a video series as a header followed by a paginated grid of videos, driven by an
 * activity-scoped VideoSeriesViewModel. The observers set up in onCreateView turn each result into
 * content and either advance or end the PaginatedOnScrollListener. They also turn the loading flag
 * into either a grid footer spinner or the whole-screen loading state. Scrolling calls onLoadMore,
 * which asks the view model for the next page by cursor. Once content is ready,
 * onInitialListContentReady pushes the series into both sections, and taps on video items navigate
 * to that video.
 */
package com.jaldarix.android.flow.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.fragment.BaseContentFragmentView
import com.jaldarix.android.flow.videos.viewmodel.VideoSeriesViewModel
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.VideoSeriesHeaderSection
import com.jaldarix.android.view.list.VideosGridSection
import com.jaldarix.android.view.list.item.VideoGridItem
import com.jaldarix.android.view.list.item.VideoGridLoadingItem
import com.jaldarix.android.view.list.item.VideoSeriesFirstVideoItem
import com.jaldarix.android.view.navigation.Routes
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Item

class VideoSeriesFragment : BaseContentFragmentView<VideoSeries, VideoSeriesViewModel>() {

    companion object {
        fun newInstance(contentId: Long): VideoSeriesFragment {
            val fragment = VideoSeriesFragment()
            ContentFragment.setArguments(fragment, contentId)
            return fragment
        }
    }

    /**
     * The view model comes from the activity's store, so it outlives this fragment.
     */
    override lateinit var viewModel: VideoSeriesViewModel
    private lateinit var scrollListener: PaginatedOnScrollListener<String>

    private val headerSection = VideoSeriesHeaderSection()
    private val videosGridSection = VideosGridSection()

    private val loadingItem = VideoGridLoadingItem(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        // It is assigned before super.onCreate, so base-class code that runs from there can
        // already read it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VideoSeriesViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screenTheme = ToolbarManager.ToolbarStyle.BLACK

        // scrollListener is lateinit and is only assigned in onViewCreated. LiveData calls these
        // observers only once the view lifecycle has started, which is after onViewCreated, so the
        // listener exists by then.
        viewModel.videoSeriesResult.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                setContent(it)
                // If this is not the last page, the view model's cursor becomes the listener's
                // next page; otherwise the listener is told to stop requesting more.
                val lastPage = viewModel.isLastPage
                if (!lastPage) {
                    scrollListener.setNextPage(viewModel.nextCursor)
                } else {
                    scrollListener.onEndReached()
                }
            }
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            contentAdapter?.let { adapter ->
                when {
                    // When items are already shown, the loading flag toggles a footer spinner
                    // under the grid; when the adapter is empty, it toggles the fragment's full
                    // loading or shown state. For example, on the first load itemCount is 0 and
                    // isLoading is true, so setLoading() runs. The four branches cover every
                    // combination, so no else is needed.
                    adapter.itemCount > 0 && isLoading -> videosGridSection.setFooter(loadingItem)
                    adapter.itemCount > 0 && !isLoading -> videosGridSection.removeFooter()
                    adapter.itemCount <= 0 && isLoading -> setLoading()
                    adapter.itemCount <= 0 && !isLoading -> setShown()
                }
            }

        })

        return DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_video_series,
                container,
                false
        ).root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is off, so pages arrive only by scrolling.
        setRefreshEnabled(false)

        // The listener starts with an empty page, so the first onLoadMore counts as the initial
        // page.
        scrollListener = object : PaginatedOnScrollListener<String>("") {
            override fun onLoadMore(nextPage: String) {
                // shouldRemoteFetch is true only while currentPage still holds the empty starting
                // value, which is the first page. The cursor passed on comes from
                // viewModel.nextCursor.
                val shouldRemoteFetch = currentPage.isEmpty()
                viewModel.loadVideoSeriesFromRemote(contentId, viewModel.nextCursor, shouldRemoteFetch)
            }

            override fun onLoadingStateChanged(isLoading: Boolean) {}
        }.apply {
            linearLayoutManager = layoutManager
        }

        recyclerView?.let { scrollListener.attachToRecyclerView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onViewCreated builds and attaches a new listener, so the old one is removed here.
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    /** The grid's videos take half a row each, so the adapter has the grid's span count, as the older series screen's had. */
    override fun createAdapter(): GeniusGroupAdapter = super.createAdapter().apply {
        spanCount = resources.getInteger(R.integer.span_count)
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showMainSearchOptionMenu()
        super.onPrepareMenu(menu)
    }

    /**
     * Both sections start empty and are filled in onInitialListContentReady, with the header
     * placed above the grid.
     */
    override fun makeInitialListContent(): MutableList<Any> {
        return mutableListOf(
                headerSection,
                videosGridSection
        )
    }

    override fun onInitialListContentReady(list: MutableList<Any?>?) {
        super.onInitialListContentReady(list)

        // Nothing is filled until the result observer has set content.
        content?.let {
            setRefreshing(false)
            // The header receives the whole series, while the grid section receives only its video
            // list.
            headerSection.update(it)

            val videos = it.videos
            videosGridSection.update(videos)
        }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        // Both kinds of video item navigate the same way, using their id.
        if (item is VideoSeriesFirstVideoItem) {
            val videoRoute = Routes.instance.videoWithId(item.id)
            NavigatorManager.navigateTo(videoRoute)
        } else if (item is VideoGridItem) {
            val videoRoute = Routes.instance.videoWithId(item.id)
            NavigatorManager.navigateTo(videoRoute)
        }
    }

    override fun reportAnalytics() {

    }
}
