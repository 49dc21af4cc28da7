/*
 * Shows the video home screen as one list: a featured-videos section, a spacer, a video-series
 * section and a loading placeholder. ContentFragment drives the loading. A stored home is shown
 * first if it holds any videos or series, then a network request stores the fresh home and shows
 * it. Once the list is ready, the placeholder is removed and both sections are filled from the
 * current content. Tapping a series logo opens that series.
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
import com.jaldarix.android.core.model.VideoHome
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.persistence.provider.VideoHomeDataProvider
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.LoadingItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.list.item.SuggestedVideosSection
import com.jaldarix.android.view.list.item.VideoSeriesLogoItem
import com.jaldarix.android.view.list.item.VideoSeriesSection
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.navigation.Navigator
import com.xwray.groupie.Item
import com.xwray.groupie.Section

class VideoHomeFragment : ContentFragment<VideoHome>() {
    /**
     * Set only by newInstance. When true, onCreate marks the video entry as the selected top-level
     * navigation item in MainActivity.
     */
    private var topLevel = false
    private val suggestedSection = SuggestedVideosSection()
    private val seriesSection = Section()
    private val loadingItem = LoadingItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (topLevel) {
            (activity as? MainActivity)?.updateTopLevelNavigationState(NavigationItemType.VIDEO)
        }
        suggestedSection.setHeader(HeaderItem(getString(R.string.featured), true))
        seriesSection.setHeader(HeaderItem(getString(R.string.genius_video_series)))
        // With no series, the whole section, header included, is hidden rather than showing a bare
        // header.
        seriesSection.setHideWhenEmpty(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_video_home, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.toolbarManager?.requestNavigationToggle()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs only while the fragment is attached to a context. It tints the toolbar and status
        // bar black and all icons white, and does nothing when the host is not MainActivity.
        context?.let { context ->
            (activity as? MainActivity)?.toolbarManager?.tintToolbarAndStatus(
                    ContextCompat.getColor(context, R.color.black))
            (activity as? MainActivity)?.toolbarManager?.tintAllIcons(
                    ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun reportAnalytics() {}

    override fun loadInitialContentFromDatabase() {
        val home = VideoHomeDataProvider.findOrCreateVideoHome()
        // A stored home with no suggested videos and no series is not shown, so the screen keeps
        // its loading state until the network result arrives.
        if (home.suggestedVideos.videos.isNotEmpty() || home.videoSeries.isNotEmpty()) {
            setContent(home)
        }
    }

    override fun loadInitialContentFromNetwork() {
        RestApis.getGeniusAPI().videoHome.enqueue(videoHomeCallback)
    }

    override fun makeInitialListContent(): MutableList<Any> {
        // The loading item sits last, after the series section, and onInitialListContentReady
        // removes it.
        return mutableListOf(suggestedSection, SpacerItem(), seriesSection, loadingItem)
    }

    override fun onInitialListContentReady(list: MutableList<*>) {
        super.onInitialListContentReady(list)
        contentAdapter.remove(loadingItem)
        content?.let {
            suggestedSection.update(it.suggestedVideos)
            updateVideoSeries(it.videoSeries)
        }
    }

    private val videoHomeCallback = object : GuardedFragmentCallback<VideoHomeResponse>() {
        // A null response is ignored. Otherwise the response is written to storage first, and the
        // home returned by updateVideoHome becomes the content.
        override fun onSuccess(content: VideoHomeResponse?) {
            content?.let {
                setContent(VideoHomeDataProvider.updateVideoHome(it))
            }
        }
    }

    private fun updateVideoSeries(videoSeries: MutableList<VideoSeries>) {
        // Each series becomes its own VideoSeriesSection, so three series give three subsections
        // under the one header. Update replaces the section's previous groups.
        seriesSection.update(videoSeries.map { family ->
            VideoSeriesSection().apply { update(family) }
        })
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        // Only series logo taps navigate, using the item's id to build the series route; other
        // items get only the base handling.
        when (item) {
            is VideoSeriesLogoItem -> {
                Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().videoSeriesWithId(item.id))
            }
        }
    }

    companion object {
        fun newInstance(topLevel: Boolean): VideoHomeFragment {
            val fragment = VideoHomeFragment()
            setArguments(fragment, 0)
            fragment.topLevel = topLevel
            return fragment
        }
    }
}
