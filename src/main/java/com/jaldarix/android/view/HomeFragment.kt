/*
 * Shows the home screen as a list of fixed sections that is filled first from the local store and
 * then from the network. It keeps the recently played rows, the community row and a music-identify
 * button in step with app events and scrolling. The base class drives loading through
 * makeInitialListContent, loadInitialContentFromDatabase and loadInitialContentFromNetwork. Both
 * homepage paths end in a setHomepage overload that pushes data into section objects held as
 * fields, so the list keeps the same sections and only their items change. A Firebase Performance
 * trace starts in onCreate and stops at the first layout after the initial content is ready, or in
 * onPause.
 */
package com.jaldarix.android.view

import ai.brireno.medialabads2.banners.BrireNoAdView
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdConfig
import com.jaldarix.android.ads.AdType
import com.jaldarix.android.ads.BannerOperation
import com.jaldarix.android.ads.MLAdViewItem
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.databinding.FragmentHomeBinding
import com.jaldarix.android.event.CurrentlyPlayingEvent
import com.jaldarix.android.event.MusicListenerPermissionChangedEvent
import com.jaldarix.android.event.NewRecentlyPlayedSongEvent
import com.jaldarix.android.event.SessionChangedEvent
import com.jaldarix.android.event.SignInEvent
import com.jaldarix.android.media.VideoPlacement
import com.jaldarix.android.core.model.SectionedHomePage
import com.jaldarix.android.network.GeniusAPIManager
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.HomeChartsSection
import com.jaldarix.android.view.list.HomeCommunitySection
import com.jaldarix.android.view.list.HomeFeaturesSection
import com.jaldarix.android.view.list.HomeLatestSection
import com.jaldarix.android.view.list.HomeRecentlyPlayedChartSection
import com.jaldarix.android.view.list.HomeRecentlyPlayedPrimarySection
import com.jaldarix.android.view.list.HomeTopContentSection
import com.jaldarix.android.view.list.HomeVideoListsSection
import com.jaldarix.android.view.list.ObservableGroupAdapter
import com.jaldarix.android.view.list.item.ChartSongItem
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.item.HomeSquareButtonItem
import com.jaldarix.android.view.list.item.HomeVideoSeriesItem
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.widget.BottomDetectingRecyclerOnScrollListener
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.xwray.groupie.Item
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Home screen fragment whose content type is the stored SectionedHomePage; the network response
 * type is bound through a separate setHomepage overload.
 */
class HomeFragment : ContentFragment<SectionedHomePage>() {

    /**
     * Set in onViewCreated from the already inflated view; being lateinit, any use before that
     * throws.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Only ever grows: binding positions 3, 7 and then 5 leaves it at 7; here it is only logged.
     */
    private var maxViewedPosition = 0
    /**
     * Tracks whether showFab or hideFab last changed the identify button, so repeated calls in the
     * same direction do nothing.
     */
    private var fabVisible = false

    /**
     * Snapshot taken in onPause; it starts true so the first onResume shows the button when the
     * identify flag is on.
     */
    private var fabWasVisible = true

    /**
     * Holds the exact listener added in onResume so removeScrollListener can detach it; null while
     * the fragment is not resumed.
     */
    private var scrollListener: BottomDetectingRecyclerOnScrollListener? = null
    /**
     * Debounce gate: false for 300 ms after each show or hide, and any show or hide during that
     * time is dropped.
     */
    private var shouldUpdateFab = true
    /**
     * Set once the base class reports the initial list content; the layout listener waits for it
     * before stopping the trace.
     */
    private var isContentReady = false
    /**
     * Nulled by the layout listener once stopped, so onViewCreated on a recreated view does not
     * register the listener again.
     */
    private var trace: Trace? = null

    //Sections
    private val primaryRecentlyPlayedSection = HomeRecentlyPlayedPrimarySection()

    /**
     * Each section is created once per fragment and reused; setHomepage and the event handlers
     * update these same objects in place.
     */
    private val topContentSection = HomeTopContentSection()

    private val chartsSection = HomeChartsSection()

    private val chartRecentlyPlayedSection = HomeRecentlyPlayedChartSection()

    private val latestSection = HomeLatestSection()

    private val communitySection = HomeCommunitySection()

    private val featuresSection = HomeFeaturesSection()

    private val videosSection = HomeVideoListsSection()

    /**
     * Runs on every global layout but does nothing until content is ready; then it stops the
     * trace, clears it and unregisters itself so the trace is stopped only once here.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (isContentReady) {
                trace?.stop()
                trace = null
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    companion object {

        /**
         * Shared by all instances: true from any instance's onResume until its onPause, so with
         * two instances the last one to pause decides the value.
         */
        private var active = false

        @JvmStatic
        fun isActive() = active
    }

    /**
     * Inflates with data binding but returns only the root; onViewCreated gets the binding back
     * with getBinding on that root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_home, container, false
        ).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Started before super.onCreate so the measured time also covers the base class setup.
        trace = FirebasePerformance.getInstance().newTrace("HomeFragment")
        trace?.start()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Registers the layout listener only while the trace is still pending.
        if (trace != null) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        refreshEnabled = true

        // The !! throws if the view was not inflated through data binding.
        binding = DataBindingUtil.getBinding<FragmentHomeBinding>(view)!!

        binding.identify.setOnClickListener {
            mediaPlaybackNavigator.onMusicRecognitionRequested(binding.identify)
        }

        // Reopens the debounce gate for this view even if a reset posted on an earlier view is
        // still pending.
        shouldUpdateFab = true
    }

    override fun onResume() {

        super.onResume()

        active = true

        (activity as MainActivity).toolbarManager.requestNavigationToggle()
        (activity as MainActivity).updateTopLevelNavigationState(NavigationItemType.HOME)

        // The scroll listener added here is removed in onPause, so each resume adds exactly one
        // and listeners do not pile up.
        updateRecentlyPlayed()
        setupScrollListener()

        // Shows the button only when the remote identify flag is on and it was visible at the last
        // pause, after a 300 ms delay.
        if (DataProvider().findConfiguration().flags.isIdentifyEnabled && fabWasVisible) {
            binding.identify.postDelayed({
                showFab()
            }, 300)
        }

        //Make sure the home tab's tinted icon is updated
        invalidateOptionsMenu()
    }

    override fun onPause() {

        super.onPause()

        active = false

        removeScrollListener()

        // Saved before hideFab so the next onResume restores the state the user left.
        fabWasVisible = fabVisible
        hideFab()

        trace?.stop()

        // Detaches the layout listener in case the content never became ready while resumed.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        super.onPrepareOptionsMenu(menu)

        toolbarManager.tintAllIcons(
                colorFilter = ThemeUtil.getColor(context, R.attr.colorIconSecondary)
        )
    }

    /**
     * Reaching the bottom hides the button and leaving it shows it again; both go through the
     * debounce, so leaving within 300 ms of arriving leaves it hidden.
     */
    private fun setupScrollListener() {

        val layoutManager = layoutManager
        val listener = BottomDetectingRecyclerOnScrollListener(layoutManager)
        recyclerView.addOnScrollListener(listener)
        listener.setOnBottomReachedListener(object : BottomDetectingRecyclerOnScrollListener.OnBottomReachedListener {
            override fun onBottomEntered() {
                hideFab()
            }

            override fun onBottomExited() {
                showFab()
            }
        })
        scrollListener = listener
    }

    /**
     * Clears the callback as well as detaching it; does nothing when no listener was added.
     */
    private fun removeScrollListener() {
        scrollListener?.let {
            recyclerView.removeOnScrollListener(it)
            it.setOnBottomReachedListener(null)
            scrollListener = null
        }
    }

    /**
     * The order added here is the order on screen, with the banner ad between top content and
     * charts. The ad's customSection sends a REGISTER_OBSTRUCTIONS signal with the ad view when a
     * signal view model exists, and keyValues tag its placement.
     */
    override fun makeInitialListContent(): List<Any> {
        val content = mutableListOf<Any>()

        content.add(primaryRecentlyPlayedSection)
        content.add(topContentSection)
        content.add(MLAdViewItem(
                AdConfig(
                        adType = AdType.BANNER,
                        customSection = { ad: BrireNoAdView ->
                            mediaSignalViewModel?.sendSignal(
                                    MediaSignalUnit(
                                            BannerOperation.REGISTER_OBSTRUCTIONS,
                                            ad
                                    )
                            )
                        },
                        keyValues = hashMapOf(
                                "screen" to "android_homepage_leaderboard"
                        ),
                        backgroundAttribute = R.attr.listBackground
                )
        ))
        content.add(chartsSection)
        content.add(chartRecentlyPlayedSection)
        content.add(videosSection)
        content.add(communitySection)
        content.add(featuresSection)
        content.add(latestSection)

        return content
    }

    override fun onInitialListContentReady(data: List<Any>) {

        super.onInitialListContentReady(data)

        // Set after the base class has handled the data, so the next global layout reflects the
        // shown content before the trace stops.
        isContentReady = true
    }

    override fun loadInitialContentFromNetwork() {
        loadHomepage()
    }

    override fun loadInitialContentFromDatabase() {
        // Reads the stored page, which may have no chart songs yet; setHomepage then keeps the
        // screen loading.
        setHomepage(DataProvider().findOrCreateHomePage())
    }

    override fun reportAnalytics() {
        analytics.reportHomeTapped()
    }

    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    override fun getAppIndexingTitle(): String {
        return "Lyricsmith — Song Lyrics & More"
    }

    override fun getAppIndexingUri(): Uri {
        return getAppIndexingUri("http://lyricsmith.example")
    }

    override fun isAppIndexable(): Boolean {
        return true
    }

    /**
     * Calls the base refresh first and then fetches again; every callback of loadHomepage clears
     * the refreshing flag.
     */
    override fun onRefresh() {
        super.onRefresh()

        loadHomepage()
    }


    /**
     * With showFab at 0 ms, a hideFab at 100 ms is ignored and the gate reopens at 300 ms; nothing
     * resets the gate when the view is gone.
     */
    private fun showFab() {

        if (!fabVisible && shouldUpdateFab) {

            binding.identify.show()
            shouldUpdateFab = false
            fabVisible = true

            //Debounce animation
            view?.postDelayed({
                shouldUpdateFab = true
            }, 300)
        }
    }

    private fun hideFab() {
        if (fabVisible && shouldUpdateFab) {
            binding.identify.hide()
            fabVisible = false
            shouldUpdateFab = false

            //Debounce animation
            view?.postDelayed({
                shouldUpdateFab = true
            }, 300)
        }
    }

    override fun createAdapter(): GeniusGroupAdapter {

        return ObservableGroupAdapter(this).apply {
            // Span count comes from resources, so it can differ by screen configuration.
            setSpanCount(requireActivity().resources.getInteger(R.integer.span_count))

            addListener(object : ObservableGroupAdapter.OnViewBoundListener {
                override fun onViewBound(item: Item<*>, position: Int) {

                    //record the max scrolled to item
                    if (position > maxViewedPosition) {
                        Timber.d("Scrolled to: $position")
                        maxViewedPosition = position
                    }
                }
            })
        }
    }

    private fun loadHomepage() {
        // Reaches the network through the API manager; the guarded callback type wraps each of the
        // handlers below.
        GeniusAPIManager.getInstance().getHomepage(object : GuardedFragmentCallback<SectionedHomepageResponse>() {
            override fun onSuccess(content: SectionedHomepageResponse?) {
                // Cleared before the null check so a missing body still stops the refresh
                // indicator.
                refreshing = false
                val homepage = content ?: return

                // The response is stored before binding, so setHomepage can read it back through
                // findOrCreateHomePage.
                DataProvider().updateHomepage(homepage)
                setHomepage(homepage)
                refreshing = false
            }

            // Server errors are only logged and network failures only show a snackbar; the shown
            // sections keep their old data.
            override fun onError(call: Call<SectionedHomepageResponse>, response: Response<SectionedHomepageResponse>) {
                refreshing = false
                logUnexpectedServerError(response)
            }

            override fun onNetworkFailure(call: Call<SectionedHomepageResponse>, t: Throwable) {
                refreshing = false
                makeNoNetworkSnackbar()
            }
        })
    }

    /**
     * Saves and restores the layout manager state around the updates so refilling the sections
     * does not move the scroll position.
     */
    private fun setHomepage(homepage: SectionedHomepageResponse) {

        val savedLayout = recyclerView.layoutManager?.onSaveInstanceState()

        // Chart songs decide whether the page counts as loaded; with none, the sections still
        // update but the state is left unchanged and the community section gets false.
        val canBindHomepage = homepage.chartSongs.isNotEmpty()

        // On the first good response the stored page becomes the content and the screen switches
        // to shown.
        if (content == null && canBindHomepage) {
            content = DataProvider().findOrCreateHomePage()
            state = STATE.SHOWN
        }

        primaryRecentlyPlayedSection.update()
        topContentSection.update(homepage.topContent)
        chartsSection.update(homepage.chartSongs)
        chartRecentlyPlayedSection.update()
        communitySection.update(canBindHomepage)
        featuresSection.update(homepage.features)
        latestSection.update(homepage.latest)
        videosSection.update(homepage.videoLists)

        recyclerView.layoutManager?.onRestoreInstanceState(savedLayout)
    }

    /**
     * Used for the stored page; it does not touch the recently played sections and does not save
     * the scroll state. With no chart songs the screen stays loading and waits for the network.
     */
    private fun setHomepage(homepage: SectionedHomePage) {

        val canBindHomepage = homepage.chartSongs.isNotEmpty()

        //Refresh the data of the existing sections
        topContentSection.update(homepage.topContent)
        chartsSection.updateSongs(homepage.chartSongs)
        communitySection.update(canBindHomepage)
        latestSection.updateStories(homepage.latest)
        featuresSection.update(homepage.features)
        videosSection.update(homepage.videoLists)

        if (canBindHomepage) {
            content = homepage
            state = STATE.SHOWN
        } else {
            state = STATE.LOADING
        }
    }

    /**
     * Only the newest recently played song is used; with none it returns early and the section
     * keeps its previous data.
     */
    private fun updateRecentlyPlayed() {
        val savedLayout = recyclerView.layoutManager?.onSaveInstanceState()

        val song = DataProvider().findRecentlyPlayedSongs().firstOrNull() ?: return
        primaryRecentlyPlayedSection.update(song)
        recyclerView.layoutManager?.onRestoreInstanceState(savedLayout)
    }

    /**
     * The three home item types navigate here without the base handler; chart songs are reported
     * and then passed to the base, as are all other items.
     */
    override fun onItemClick(item: Item<*>, v: View) {

        when (item) {
            is HomeContentItem -> {
                navigateTo(item)
            }
            is HomeSquareButtonItem -> {
                navigateTo(item)
            }
            is HomeVideoSeriesItem -> {
                navigateTo(item)
            }
            is ChartSongItem -> {
                songTapped(item)
                super.onItemClick(item, v)
            }
            else -> {
                super.onItemClick(item, v)
            }
        }
    }

    private fun navigateTo(item: HomeVideoSeriesItem) {
    }

    /**
     * Opens a video or an article by content id, then reports the tap only for the top content and
     * latest sections; taps in other sections go unreported.
     */
    private fun navigateTo(content: HomeContentItem) {

        if (content.isVideo) {
            showVideo(content.contentId)
        } else {
            showArticle(content.contentId)
        }

        val type: String = content.type
        content.sectionIdentifier.let {
            when (it) {
                HomeTopContentSection.SECTION_IDENTIFIER -> {
                    analytics.reportTopHomeContentItemClicked(content.index, type)
                }
                HomeLatestSection.SECTION_IDENTIFIER -> {
                    analytics.reportHomeLatestItemClicked(content.index, type)
                }
                else -> {
                }
            }
        }
    }

    private fun songTapped(item: ChartSongItem) {
        analytics.reportHomeChartItemClicked(item.index)
    }


    /**
     * Navigation waits 50 ms on the view; if the view is already gone nothing is posted.
     */
    private fun showArticle(id: Long) {
        view?.postDelayed({
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().articleWithId(id))
        }, 50)
    }

    private fun showVideo(id: Long) {
        view?.postDelayed({
            val fragment = VideoPlayerFragment.newInstance(id, VideoPlacement.HOME, 0, 0L)
            Navigator.getInstance().navigateTo(fragment)
        }, 50)
    }

    /**
     * Routes a square button by its identifier; identifiers not listed here are ignored.
     */
    private fun navigateTo(button: HomeSquareButtonItem) {

        val identifier = button.identifier

        when (identifier) {
            HomeCommunitySection.JOIN_IDENTIFIER -> {
                login()
            }
            HomeCommunitySection.LEARN_IDENTIFIER -> {
                learnMore()
            }
            HomeRecentlyPlayedChartSection.RECENTLY_PLAYED_IDENTIFIER -> {
                viewRecentlyPlayed()
            }
            HomeChartsSection.CHARTS_IDENTIFIER -> {
                showChartsHub()
            }
            HomeLatestSection.LATEST_IDENTIFIER -> {
                showLatestHub()
            }
            else -> {

            }
        }
    }

    /**
     * The tap is reported at once, while the sign-up call to MainActivity waits 50 ms.
     */
    private fun login() {
        analytics.reportHomeCommunitySignupClicked()
        view?.postDelayed({
            (activity as MainActivity).onSignUpClicked()
        }, 50)
    }

    private fun learnMore() {
        analytics.reportHomeCommunityLearnMoreClicked()

        view?.postDelayed({
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(2_437_045))
        }, 50)
    }

    private fun viewRecentlyPlayed() {

        val placement = "below charts placement"
        analytics.reportRecentlyPlayedHubPageOpened(placement)

        view?.postDelayed({
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().recentlyPlayed())
        }, 50)
    }

    /**
     * Unlike the handlers above, both hub openers navigate at once with no delay.
     */
    private fun showChartsHub() {
        analytics.reportHomeChartHubOpened()
        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().chartsHub())
    }

    private fun showLatestHub() {
        analytics.reportHomeLatestHubOpened()
        Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().latestHub())
    }

    /**
     * The community section uses the stored content's chart songs and gets false when there is no
     * content yet.
     */
    @Subscribe
    override fun onEvent(event: SignInEvent?) {

        super.onEvent(event)

        chartRecentlyPlayedSection.update()
        communitySection.update(content?.chartSongs?.isNotEmpty() ?: false)
    }

    /**
     * Sticky, so the last posted event is also delivered when the fragment registers.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: MusicListenerPermissionChangedEvent?) {
        chartRecentlyPlayedSection.update()
        primaryRecentlyPlayedSection.update()
    }

    @Subscribe
    fun onEvent(event: NewRecentlyPlayedSongEvent?) {
        updateRecentlyPlayed()
    }

    /**
     * A null event counts as not playing.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: CurrentlyPlayingEvent?) = primaryRecentlyPlayedSection.update(
            event?.isPlaying ?: false
    )

    /**
     * Same updates as on sign-in, also run for the sticky event on registration.
     */
    @Subscribe(sticky = true)
    override fun onEvent(event: SessionChangedEvent?) {
        super.onEvent(event)

        chartRecentlyPlayedSection.update()
        communitySection.update(content?.chartSongs?.isNotEmpty() ?: false)
    }

}
