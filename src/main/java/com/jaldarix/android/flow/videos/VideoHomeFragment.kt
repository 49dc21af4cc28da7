/*
 * Shows the video landing screen as one recycler list: a dark header, a section of video lists and
 * an outlined load-more button. The list is fed by the view model's videosResults stream, whose
 * loading, success and failure states switch the fragment's view state. A click on a video or on
 * the button first saves the first fully visible row, so that the next successful update can
 * scroll back to it. Refresh and the error view's retry set that row to zero, so the reloaded list
 * stays at the top.
 */
package com.jaldarix.android.flow.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldarix.android.R
import com.jaldarix.android.core.model.VideoAndSeriesLogo
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.VideoListsSection
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.HomeSectionHeaderItem
import com.jaldarix.android.view.list.item.VideoContentItem
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Group
import com.xwray.groupie.Item

/**
 * The video tab acts as our landing page, housing various video collections
 */
class VideoHomeFragment : RecyclerViewFragment() {
    /**
     * Assigned in onCreate and scoped to this fragment, so it is ready before onViewCreated
     * subscribes.
     */
    private lateinit var viewModel: VideoHomeViewModel

    /**
     * Built on first use, because requireContext needs an attached fragment; it is a field, so it
     * outlives each view and onViewCreated can find it already filled.
     */
    private val videosSection: VideoListsSection by lazy { VideoListsSection(requireContext()) }
    /**
     * Adapter position to restore after the next update; zero means no scroll.
     */
    private var itemFocusPosition = 0

    companion object {
        /**
         * Id given to the load-more item; clicks are matched by item type, not by this id.
         */
        private const val LOAD_MORE = "LOAD_MORE"

        fun newInstance(): VideoHomeFragment {
            return VideoHomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(VideoHomeViewModel::class.java)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_video_home,
                container,
                false
        ).root
    }

    /**
     * Setting the position to zero stops updateVideoSeries from scrolling once the reload arrives.
     */
    override fun onRefresh() {
        setRefreshing(true)

        // Scroll to top of page
        itemFocusPosition = 0

        viewModel.loadHomepageContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addSectionsToContentAdapter()

        showLoading()

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and attached again
        // when the view is recreated.
        viewModel.videosResults.observe(viewLifecycleOwner, { resource ->
            when (resource) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Success -> {
                    // The section is updated before loading is hidden, so the list already holds
                    // the new rows when it is shown.
                    updateVideoSeries(resource.data)
                    hideLoading()
                }
                is Resource.Failure -> showError()
            }
        })

        // Runs on every view creation, even when no reload follows.
        viewModel.reportVideoListOpened()

        // Populate homepage content if not populated already
        if (!videosSection.hasItems()) {
            viewModel.loadHomepageContent()
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()
        super.onPrepareMenu(menu)
    }

    /**
     * Clears the adapter before adding the three groups, so a second call does not leave
     * duplicates; the header, section and button appear in that order.
     */
    private fun addSectionsToContentAdapter() {
        val loadMoreButton = GeniusButtonV7Item(
                LOAD_MORE,
                requireContext().getString(R.string.load_more),
                R.dimen.spacing_xxxlarge,
                R.dimen.spacing_full,
                R.dimen.spacing_xxxlarge,
                R.dimen.spacing_xxxlarge
        )
        loadMoreButton.configure(
                GeniusButtonV7.Size.NORMAL,
                GeniusButtonV7.Type.OUTLINED,
                GeniusButtonV7.Style.ON_DARK
        )

        val homeSections = mutableListOf<Group>(
                HomeSectionHeaderItem(
                        requireContext().getString(R.string.home_videos),
                        requireContext().getString(R.string.home_videos_description),
                        HomeSectionHeaderItem.DisplayStyle.DARK),
                videosSection,
                loadMoreButton
        )

        recyclerView?.adapter.let { (it as GeniusGroupAdapter).clear() }
        recyclerView?.adapter.let { (it as GeniusGroupAdapter).addAll(homeSections) }
    }

    private fun showLoading() {
        setState(STATE.LOADING)
        refreshViewForState()
    }

    /**
     * Also stops the pull-to-refresh spinner that onRefresh started.
     */
    private fun hideLoading() {
        setState(STATE.SHOWN)
        refreshViewForState()
        setRefreshing(false)
    }

    /**
     * Tapping the error view shows loading and runs onRefresh, which sets the position to zero and
     * reloads.
     */
    private fun showError() {
        view?.findViewById<RelativeLayout>(R.id.error_view)
                ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))

        view?.findViewById<RelativeLayout>(R.id.error_view)?.setOnClickListener {
            showLoading()
            onRefresh()
        }
        view?.findViewById<TextView>(R.id.text_error)?.text =
                requireContext().getString(R.string.generic_error_tap_to_retry)
        setState(STATE.ERROR)
        refreshViewForState()
        setRefreshing(false)
    }

    /**
     * For example, if the first fully visible row was 12 when load more was tapped, the list
     * scrolls to 12 once the next page arrives.
     */
    private fun updateVideoSeries(results: List<VideoAndSeriesLogo>) {
        videosSection.update(results)

        if (itemFocusPosition != 0) {
            recyclerView.layoutManager?.scrollToPosition(itemFocusPosition)
        }
    }

    private fun updateFocusPosition() {
        // The cast requires a LinearLayoutManager on the recycler view.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        itemFocusPosition = lm.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Both click paths save the position first, so the next update restores it.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)

        when (item) {
            is VideoContentItem -> {
                updateFocusPosition()

                NavigatorManager.navigateTo(VideoPlayerFragment.newInstance(item.contentId))
            }

            is GeniusButtonV7Item -> {
                updateFocusPosition()

                // The next page comes back through the same videosResults observer.
                viewModel.loadNextPage()
            }

            else -> {
                // Ignore
            }
        }
    }
}
