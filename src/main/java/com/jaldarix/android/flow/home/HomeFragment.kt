/*
 * Shows a home screen built from a fixed list of sections and fills them from a stored homepage,
 * reloading from the network when asked, when nothing usable is stored, or when the last update is
 * over ten hours old. A network result is saved through DataProvider and then spread over every
 * section by setHomepage, which also keeps the scroll position. Lifecycle callbacks run a
 * performance trace that ends at the first layout after the content is ready, a floating identify
 * button with a 300 ms debounce, and a recently-played entry whose look depends on
 * lyric-suggestion preferences. Item clicks go to articles, videos, songs or hubs, and most of
 * them report analytics first.
 */
package com.jaldarix.android.flow.home

import ai.brireno.medialabads2.banners.BrireNoAdView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jaldarix.android.R
import com.jaldarix.android.ads.AdConfig
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.BannerOperation
import com.jaldarix.android.ads.MLAdViewItem
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.core.event.SessionChangedEvent
import com.jaldarix.android.core.event.SignInEvent
import com.jaldarix.android.core.exceptions.CustomException
import com.jaldarix.android.core.model.SectionedHomePage
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.databinding.FragmentHomeBinding
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.leaderboard.LeaderboardViewModel
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.videos.VideoPlayerFragment
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.HomeChartsSection
import com.jaldarix.android.view.list.HomeCommunitySection
import com.jaldarix.android.view.list.HomeLatestSection
import com.jaldarix.android.view.list.HomeRecentlyPlayedPrimarySection
import com.jaldarix.android.view.list.HomeTopContentSection
import com.jaldarix.android.view.list.HomeVideoListsSection
import com.jaldarix.android.view.list.ObservableGroupAdapter
import com.jaldarix.android.view.list.item.ChartSongItem
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.item.ItemEnvironment
import com.jaldarix.android.view.list.item.SeeMoreButtonSection
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.list.item.SubtitleHeaderItem
import com.jaldarix.android.view.list.item.VideoContentItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

/**
 * The base class holds a SectionedHomePage as content. It stays null until setHomepage sees a
 * homepage with at least one non-empty list.
 */
class HomeFragment : ContentFragment<SectionedHomePage>() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null only from onViewCreated until onDestroyView. Reading it outside that window throws
     * from the !! operator.
     */
    private val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * Created and started in onCreate. layoutListener stops it and sets it to null once content is
     * ready, while onPause stops it but leaves the reference in place.
     */
    private var trace: Trace? = null
    private var isContentReady = false
    /**
     * The highest adapter position bound so far. It only grows and is used just for the debug log
     * in createAdapter.
     */
    private var maxViewedPosition = 0
    /**
     * fabVisible is the button's current state. shouldUpdateFab turns false for 300 ms after a
     * toggle so quick repeats are ignored. fabWasVisible saves the state at onPause for the next
     * onResume, and it starts as true so the first resume can show the button.
     */
    private var fabVisible = false
    private var shouldUpdateFab = true
    private var fabWasVisible = true

    /**
     * Observed in onResume against viewLifecycleOwner to replace the recently-played song as it
     * changes.
     */
    private val onRecentlyPlayedChanged =
        RepositoryProvider.recentSongsRepository.onRecentlyPlayedChanged

    /**
     * The tap target depends on the stored opt-in string. "undefined" opens onboarding and "false"
     * opens lyric-suggestion settings. Any other value opens my music when suggestions are
     * enabled, or onboarding when they are not. If the feature is off, the tap always opens
     * settings.
     */
    private val primaryRecentlyPlayedSection: HomeRecentlyPlayedPrimarySection by lazy {
        HomeRecentlyPlayedPrimarySection {
            if (Prefs.spotifyFeatureEnabled) {
                if (Prefs.getSpotifyOptIn() == "undefined") {
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().myMusicOnboarding())
                } else if (Prefs.getSpotifyOptIn() == "false") {
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().settingsLyricsSuggestions())
                } else {
                    if (Prefs.getSpotifyLyricSuggestionsEnabled()) {
                        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().myMusic())
                    } else {
                        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().myMusicOnboarding())
                    }
                }
            } else {
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().settingsLyricsSuggestions())
            }
        }
    }

    private val topContentSection: HomeTopContentSection by lazy {
        HomeTopContentSection()
    }

    /**
     * This and the other context-taking sections call requireContext, so they must first be
     * touched while the fragment is attached, as makeInitialListContent does.
     */
    private val chartsSection: HomeChartsSection by lazy {
        HomeChartsSection(requireContext())
    }

    private val latestSection: HomeLatestSection by lazy {
        HomeLatestSection(requireContext())
    }

    private val communitySection: HomeCommunitySection by lazy {
        HomeCommunitySection(requireContext())
    }

    private val videosSection: HomeVideoListsSection by lazy {
        HomeVideoListsSection(requireContext())
    }

    /**
     * Its items come from the leaderboard view model's state. setHomepage replaces its header and
     * footer on every call.
     */
    internal val leaderboardSection: Section by lazy {
        Section()
    }

    /**
     * Scoped to this fragment, so its leaderboard survives view recreation.
     */
    private lateinit var leaderboardViewModel: LeaderboardViewModel

    /**
     * Rebuilt on every setHomepage call with a handler that opens the full leaderboard.
     */
    private lateinit var seeMoreButton: SeeMoreButtonSection

    /**
     * The trace is started before super.onCreate, so its measurement covers the base class's setup
     * as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trace = FirebasePerformance.getInstance().newTrace(HOME_FRAGMENT_TAG)
        trace?.start()

        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        leaderboardViewModel = ViewModelProvider(this, viewModelFactory).get(LeaderboardViewModel::class.java)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false. onViewCreated later gets the same binding back through
        // DataBindingUtil.getBinding.
        return DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater,
            R.layout.fragment_home,
            container,
            false
        ).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Read before collection starts, so five entries are fetched only when the view model
        // holds none yet. A recreated view reuses the existing list.
        val isLeaderboardEmpty = leaderboardViewModel.leaderboardUiState.value.leaderboard.isEmpty()

        // Tied to the view's lifecycle, so collection stops when the view is destroyed. Each
        // emission replaces the section's items.
        viewLifecycleOwner.lifecycleScope.launch {
            leaderboardViewModel.leaderboardUiState.collect { uiState ->
                leaderboardSection.update(uiState.leaderboard)
            }
        }

        if (isLeaderboardEmpty) {
            leaderboardViewModel.getLeaderboardContent(5)
        }

        // The listener is only attached while a trace exists. Once layoutListener has ended the
        // trace, later views skip it.
        if (trace != null) {
            recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }

        setRefreshEnabled(true)

        _binding = DataBindingUtil.getBinding(view)

        // The cast assumes the host is MainActivity. The button reference is passed along with the
        // request.
        binding.identify.setOnClickListener {
            AnalyticsHandler.reportClickIdentifyMusic("home")
            (activity as MainActivity).handleMusicRecognitionRequest(binding.identify)
        }

        // Re-enables toggling for the new view, so showFab in onResume is not blocked.
        shouldUpdateFab = true

        binding.toolbarTitle.contentDescription = getString(R.string.home)
        binding.toolbarTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityUtils.focusForTalkBack(binding.toolbarTitle, true)
    }

    override fun onResume() {
        super.onResume()
        setRefreshEnabled(true)
        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_home)
        // The companion flag is true only between onResume and onPause.
        isActive = true
        // Only the third branch loads a song. Both the undefined opt-in state and the state where
        // both suggestion options are off just show the prompt, and the latter also cancels the
        // pending suggestion notification.
        if (Prefs.getSpotifyOptIn() == "undefined") {
            primaryRecentlyPlayedSection.showPromptButton()
        } else if (!LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled() && !LyricsSuggestionStatusManager.isSpotifyLyricSuggestionEnabled()){
            (activity as MainActivity).cancelLyricsSuggestionNotification()
            primaryRecentlyPlayedSection.showPromptButton()
        } else {
            // The section is cleared first, so nothing stale shows while the latest song loads.
            primaryRecentlyPlayedSection.clearSection()
            lifecycleScope.launch {
                // Takes the first entry of the repository result and looks up its song by id. If
                // either lookup gives null, the section stays cleared.
                val rs = RepositoryProvider.recentSongsRepository.getRecentSongs(1, 1).firstOrNull()
                if (rs != null) {
                    val song = RepositoryProvider.recentSongsRepository.findTinySong(rs.songId)
                    if (song != null) {
                        primaryRecentlyPlayedSection.showRecentlyPlayed()
                        primaryRecentlyPlayedSection.update(song)
                    }
                }
            }
            // Null emissions are ignored, so the last shown song stays.
            onRecentlyPlayedChanged.observe(viewLifecycleOwner) {
                if (it != null) {
                    primaryRecentlyPlayedSection.showRecentlyPlayed()
                    primaryRecentlyPlayedSection.update(it)
                }
            }
        }
        // Needs both the configuration flag and the saved visibility. For example, if the button
        // was hidden when the fragment paused, it stays hidden after resume.
        if (DataProvider().findConfiguration().flags.isIdentifyEnabled() && fabWasVisible) {
            showFab()
        }
    }

    /**
     * Saves the button state for onResume, stops the trace and detaches the layout listener.
     */
    override fun onPause() {
        super.onPause()
        isActive = false
        fabWasVisible = fabVisible

        trace?.stop()
        recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun makeInitialListContent(): List<Any> {
        // The order here is the on-screen order. ItemEnvironment comes first and a 70 dp spacer
        // ends the list. The ad's callback sends a REGISTER_OBSTRUCTIONS signal carrying this
        // fragment, and does nothing when mediaSignalViewModel is null.
        return mutableListOf<Any>(
            ItemEnvironment(),
            primaryRecentlyPlayedSection,
            topContentSection,
            MLAdViewItem(
                AdConfig(
                    AdSection.HOMEPAGE_LEADERBOARD,
                    { mediaSignalViewModel?.sendSignal(MediaSignalUnit(BannerOperation.REGISTER_OBSTRUCTIONS, this)) },
                    R.attr.contentBackground
                )
            ),
            chartsSection,
            videosSection,
            latestSection,
            communitySection,
            leaderboardSection,
            SpacerItem(DisplayUtil.dpToPx(requireContext(), 70)),
        )
    }

    /**
     * Lets layoutListener end the trace at the next global layout.
     */
    override fun onInitialListContentReady(initialContent: List<*>?) {
        super.onInitialListContentReady(initialContent)
        isContentReady = true
    }

    override fun loadInitialContentFromNetwork() {
        // The REFRESH_CONTENT argument forces one network load. Clearing the arguments stops later
        // calls from forcing it again.
        if (arguments?.getBoolean("REFRESH_CONTENT") == true) {
            setRefreshing(true)
            arguments?.clear()
            loadHomepage()
        } else {
            val lastUpdate = Prefs.getLastHomeUpdate()

            if (content == null) {
                loadHomepage()
            } else if (lastUpdate == null || lastUpdate.toInstant().isBefore(Instant.now().minus(10, ChronoUnit.HOURS))) {
                loadHomepage()
            } else {
                setRefreshing(false)
                setShown()
            }
        }
    }

    /**
     * findOrCreateHomePage always returns a homepage, which may have empty lists. setHomepage then
     * leaves content null.
     */
    override fun loadInitialContentFromDatabase() {
        setHomepage(DataProvider().findOrCreateHomePage())
    }

    override fun reportAnalytics() {
        AnalyticsHandler.reportMainPage(requireContext())
    }

    /**
     * The home screen only clears the banner style here.
     */
    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    /**
     * Pull-to-refresh always goes to the network, with no ten-hour check.
     */
    override fun onRefresh() {
        super.onRefresh()
        AnalyticsHandler.reportRefreshTapFromHome()
        loadHomepage()
    }

    /**
     * A no-op when the button is already shown or a toggle happened less than 300 ms ago. For
     * example, a show at 0 ms blocks toggles until the posted reset runs at 300 ms. If view is
     * null, no reset is posted and toggling stays blocked.
     */
    private fun showFab() {
        if (!fabVisible && shouldUpdateFab) {
            binding.identify.show()
            shouldUpdateFab = false
            fabVisible = true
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
            view?.postDelayed({
                shouldUpdateFab = true
            }, 300)
        }
    }

    /**
     * Uses a single column. The bind listener only tracks how far the list has been scrolled.
     */
    override fun createAdapter(): GeniusGroupAdapter {
        return ObservableGroupAdapter(this).apply {
            spanCount = 1
            addListener(
                object : ObservableGroupAdapter.OnViewBoundListener {
                    override fun onViewBound(
                        item: Item<*>,
                        position: Int
                    ) {
                        if (position > maxViewedPosition) {
                            maxViewedPosition = position
                            Timber.d("Scrolled to: $position")
                        }
                    }
                }
            )
        }
    }

    private fun loadHomepage() {
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.getHomepage() },
            object : NetworkResponse<SectionedHomepageResponse> {
                override suspend fun onSuccessResponse(response: SectionedHomepageResponse?) {
                    // A null body is ignored, leaving the stored homepage unchanged.
                    setRefreshing(false)
                    // The update time is saved before the homepage is stored, so a later
                    // loadInitialContentFromNetwork within ten hours skips the network.
                    response?.let {
                        Prefs.setHomeLastUpdate()
                        setHomepage(DataProvider().updateHomepage(it))
                        // content stays null when setHomepage found every list empty.
                        if (content == null) setEmpty()
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    // A null message is reported as an empty string.
                    AnalyticsHandler.reportMainPageError(errorMessage ?: "")
                    showRetry(getString(R.string.generic_error))
                }

                // Exceptions are only reported. No retry snackbar is shown, only the error view
                // while nothing is on screen.
                override suspend fun onException(
                    exception: Exception
                ) {
                    AnalyticsHandler.reportMainPageError(exception.message ?: "")
                    ErrorReporter.report(exception)
                    showNoContentError()
                }
            }
        )
    }

    /**
     * The refresh indicator always stops. With nothing on screen, only the error view shows. With
     * content present, that content stays and a snackbar offers Refresh, which calls loadHomepage
     * again.
     */
    private fun showRetry(errorMessage: String) {
        showNoContentError()
        if (content == null) return
        snackbarManager?.makeSnackbar(errorMessage, getString(R.string.refresh), View.OnClickListener {
            loadHomepage()
        })
    }

    /**
     * As the base class's network callback: with nothing on screen the error view shows, and its
     * retry (a hard refresh) loads again.
     */
    private fun showNoContentError() {
        setRefreshing(false)
        if (content != null) return
        loadingFromNetwork = false
        setNoContentError()
    }

    /**
     * Fills every section from one homepage and keeps the user's scroll position.
     */
    private fun setHomepage(homepage: SectionedHomePage) {
        // The layout manager state is saved before the sections change and restored at the end, so
        // the updates do not move the list.
        val scrollState = recyclerView?.layoutManager?.onSaveInstanceState()
        // Only these four lists count. The leaderboard and community sections do not decide
        // whether the page has content.
        val hasContent = homepage.topContent.isNotEmpty() ||
            homepage.chartSongs.isNotEmpty() ||
            homepage.videoLists.isNotEmpty() ||
            homepage.latest.isNotEmpty()

        // When content is already set, it is not replaced here, and only the sections below are
        // updated.
        if (content == null) {
            if (hasContent) {
                // content is read back from DataProvider, not taken from the parameter.
                content = DataProvider().findOrCreateHomePage()
            } else {
                snackbarManager?.makeSnackbar("No content available.")
                ErrorReporter.report(CustomException("No content available."))
            }
        }

        topContentSection.update(homepage.topContent)
        chartsSection.updateSongs(homepage.chartSongs)
        videosSection.update(homepage.videoLists)
        latestSection.updateStories(homepage.latest)
        // The community section gets the same four-list result.
        communitySection.update(hasContent)

        leaderboardSection.setHeader(
            SubtitleHeaderItem(getString(R.string.top_scholars))
        )

        seeMoreButton = SeeMoreButtonSection {
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().leaderboard())
        }

        leaderboardSection.setFooter(seeMoreButton)
        recyclerView?.layoutManager?.onRestoreInstanceState(scrollState)
    }

    /**
     * Content items and buttons are fully handled here. Chart songs report analytics and then
     * still go to the base handler, as do all other items.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        when (item) {
            is HomeContentItem -> {
                navigateTo(item)
            }
            is VideoContentItem -> {
                NavigatorManager.navigateTo(VideoPlayerFragment.newInstance(item.contentId))
            }
            is GeniusButtonV7Item -> {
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

    /**
     * Analytics are reported only for the top-content and latest sections. Items from other
     * sections just navigate.
     */
    private fun navigateTo(content: HomeContentItem) {
        if (content.isVideo) {
            showVideo(content.contentId, content.title)
        } else {
            showArticle(content.contentId)
        }

        if (content.sectionIdentifier == HomeTopContentSection.SECTION_IDENTIFIER) {
            AnalyticsHandler.reportTopHomeContentItemClicked(
                content.index,
                content.type
            )
        } else if (content.sectionIdentifier == HomeLatestSection.SECTION_IDENTIFIER) {
            AnalyticsHandler.reportHomeLatestItemClicked(
                content.index,
                content.type
            )
        }
    }

    private fun songTapped(item: ChartSongItem) {
        AnalyticsHandler.reportHomeChartItemClicked(item.index)
    }

    /**
     * Navigation runs 50 ms later on the view. If the view is null, nothing opens.
     */
    private fun showArticle(id: Long) {
        view?.postDelayed({
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().articleWithId(id))
        }, 50)
    }

    private fun showVideo(
        id: Long,
        title: String
    ) {
        AnalyticsHandler.reportHomeVideoItemClicked(title)

        view?.postDelayed({
            NavigatorManager.navigateTo(VideoPlayerFragment.newInstance(id))
        }, 50)
    }

    /**
     * An identifier that matches no case does nothing.
     */
    private fun navigateTo(button: GeniusButtonV7Item) {
        when (button.identifier) {
            HomeCommunitySection.JOIN_IDENTIFIER -> {
                login()
            }
            HomeCommunitySection.LEARN_IDENTIFIER -> {
                learnMore()
            }
            HomeChartsSection.CHARTS_IDENTIFIER -> {
                showChartsHub()
            }
            HomeLatestSection.LATEST_IDENTIFIER -> {
                showLatestHub()
            }
            "SEE_MORE_VIDEOS" -> {
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().videoHome(), RouteContext.topLevel())
            }
        }
    }

    private fun login() {
        AnalyticsHandler.reportHomeCommunitySignupClicked()

        view?.postDelayed({ NavigatorManager.showSignup(false, true) }, 50)
    }

    /**
     * Reports the tap, then opens the song whose id is read from resources 50 ms later.
     */
    private fun learnMore() {
        AnalyticsHandler.reportHomeCommunityLearnMoreClicked()
        val idString = resources.getString(R.string.how_genius_works_id)
        // Fallback song id when the resource is not a number
        val id = idString.toLongOrNull() ?: 2437045L

        view?.postDelayed({
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(id))
        }, 50)
    }

    private fun showChartsHub() {
        AnalyticsHandler.reportHomeChartHubOpened()
        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().chartsHub())
    }

    private fun showLatestHub() {
        AnalyticsHandler.reportHomeLatestHubOpened()
        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().latestHub())
    }

    @Subscribe
    override fun onEvent(event: SignInEvent) {
        super.onEvent(event)
        // A null content counts as empty. This check uses chart songs only, while setHomepage uses
        // four lists.
        val isEmpty = content?.chartSongs?.isEmpty() ?: true
        communitySection.update(!isEmpty)
    }

    /**
     * Being sticky, the last posted session event is also delivered when the fragment registers.
     */
    @Subscribe(sticky = true)
    override fun onEvent(event: SessionChangedEvent) {
        super.onEvent(event)
        val isEmpty = content?.chartSongs?.isEmpty() ?: true
        communitySection.update(!isEmpty)
    }

    /**
     * On each global layout, it records the screen width in dp. Once content is ready, it ends the
     * trace, sets it to null and removes itself, so width updates stop after that.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (isAdded) {
                val metrics = requireContext().resources.displayMetrics
                // For example, 1080 pixels at density 2.625 gives 411.43, which is stored as 411.
                val dpWidth = metrics.widthPixels / metrics.density
                screenWidthDp = dpWidth.toInt()
                if (isContentReady) {
                    trace?.stop()
                    trace = null
                    recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * isActive can be read from anywhere but is set only here. screenWidthDp is written by
     * layoutListener while that listener is attached.
     */
    companion object {
        @JvmStatic
        var isActive = false
            private set

        var screenWidthDp = 0

        private const val HOME_FRAGMENT_TAG = "HomeFragment"
    }
}
