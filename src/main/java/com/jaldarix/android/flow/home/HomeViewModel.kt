/*
 * Loads the sectioned home page and turns it into a `HomeUiState` for the Home screen, and turns
 * the screen's taps into one-shot `HomeEvent`s. `load` publishes a cached page first and then
 * calls `fetchHomePage` unless the cache is fresh. `fetchHomePage` fetches in a coroutine and
 * either stores and publishes the page or reports the failure as an error state or a snackbar.
 * `publishHomePage` maps each section to UI items and writes a new state copy. Click handlers send
 * analytics where needed and emit navigation events on a shared flow. `onResumed` and `onPaused`
 * bracket each visit: they refresh the Recently Played slot and limit the main-page view event to
 * once per resume.
 */
package com.jaldarix.android.flow.home

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.core.commonui.toChartSongEntry
import com.jaldarix.android.core.commonui.toContentCardItem
import com.jaldarix.android.core.commonui.toSeriesCardItem
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.exceptions.CustomException
import com.jaldarix.android.core.model.SectionedHomePage
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.HomeRepository
import com.jaldarix.android.core.repository.RecentSongsRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.videos.VideoCategory
import com.jaldarix.android.flow.webview.WebFeatures
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** How many leaderboard scholars show in the home section. */
private const val HOME_LEADERBOARD_SIZE = 5

/** How many Latest stories show on home. */
private const val LATEST_STORIES_ON_HOME = 3

class HomeViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: HomeRepository,
    private val recentSongsRepository: RecentSongsRepository,
) : BaseViewModel(errorReporter), HomeViewModelContract {

    /**
     * Single source of UI state; every change replaces the value with a `copy` of the current one.
     */
    private val _state = MutableStateFlow(HomeUiState())

    override val homeUiState: StateFlow<HomeUiState> = _state.asStateFlow()
    /**
     * Replay is 0, so an event emitted while nothing collects is lost. With one extra slot and
     * DROP_OLDEST, `emit` never suspends; a slow collector loses the older pending event.
     */
    private val _events = MutableSharedFlow<HomeEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val events: SharedFlow<HomeEvent> = _events.asSharedFlow()

    /**
     * Makes `load(false)` a no-op after the first call; only `forceRefresh` runs it again.
     */
    private var loaded = false

    /**
     * Whether the last published page had any section. `contentState` becomes Content even for an
     * empty page, so `refreshCommunityButtons` needs this separate flag.
     */
    private var hasHomeContent = false

    /**
     * First call with `false`: a non-empty cache is shown at once, and the network is used only if
     * the cache is empty or stale. With `true`: the cache is shown, the spinner turns on and a
     * fetch always runs.
     */
    fun load(forceRefresh: Boolean) {
        if (loaded && !forceRefresh) return
        loaded = true

        val cached = repository.getCachedHomePage()
        if (cached.hasContent()) {
            publishHomePage(cached)
        }

        if (forceRefresh) {
            _state.value = _state.value.copy(isRefreshing = true)
        }

        if (!forceRefresh && cached.hasContent() && !repository.isCacheStale()) return
        fetchHomePage()
    }

    /**
     * The leaderboard is not part of the fetched page; RefreshLeaderboard asks the collector to
     * reload it, and the result comes back through `updateLeaderboard`.
     */
    override fun refresh() {
        analytics.reportRefreshTapFromHome()
        _state.value = _state.value.copy(isRefreshing = true)
        viewModelScope.launch { _events.emit(HomeEvent.RefreshLeaderboard) }
        fetchHomePage()
    }

    /**
     * Recomputes the sign-in dependent buttons at once from the last known content, then refetches
     * the page.
     */
    fun onSignedIn() {
        refreshCommunityButtons()
        fetchHomePage()
    }

    fun onSessionChanged() {
        refreshCommunityButtons()
    }

    /**
     * `resumed` must be set before `reportViewIfNeeded`, which checks it. The identify flag is
     * read again from the configuration on every resume.
     */
    fun onResumed() {
        resumed = true
        updateRecentlyPlayedSlot()
        val config = DataProvider().findConfiguration()
        _state.value = _state.value.copy(
            showIdentifyFab = config.flags.isIdentifyEnabled
        )
        reportViewIfNeeded()
    }

    /**
     * Clearing the flag lets the next resume report the view again.
     */
    fun onPaused() {
        resumed = false
        reportedThisResume = false
    }

    private var resumed = false

    private var reportedThisResume = false

    /**
     * Called from both `onResumed` and `publishHomePage`, so the report fires on whichever comes
     * last, at most once per resume. It also fires after an empty page is published, because
     * `hasContent` only checks `contentState`.
     */
    private fun reportViewIfNeeded() {
        if (resumed && !reportedThisResume && hasContent()) {
            reportedThisResume = true
            viewModelScope.launch { _events.emit(HomeEvent.ReportMainPageView) }
        }
    }

    /**
     * A null song changes nothing. While the slot shows Prompt, song updates are ignored.
     */
    fun onRecentlyPlayedChanged(song: TinySong?) {
        if (song == null) return
        if (_state.value.recentlyPlayed is RecentlyPlayedState.Prompt) return
        _state.value = _state.value.copy(recentlyPlayed = song.toRecentlyPlayed())
    }

    /**
     * Id of the last song whose display was sent to analytics, so a song shown again is not
     * reported twice.
     */
    private var lastRecentlyPlayedReportedId: Long? = null

    /**
     * True after any page is published, even an empty one; false while Loading or after Error.
     */
    fun hasContent(): Boolean =
        _state.value.contentState is HomeContentState.Content

    /**
     * Keeps the first five entries; for example, eight contributors show as five.
     */
    fun updateLeaderboard(leaderboard: List<ContributorItem>) {
        _state.value = _state.value.copy(leaderboard = leaderboard.take(HOME_LEADERBOARD_SIZE))
    }

    override fun onTopContentClick(item: ContentCardItem) {
        analytics.reportTopHomeContentItemClicked(item.index, item.typeLabel)
        navigateToContent(item)
    }

    override fun onLatestClick(item: ContentCardItem) {
        analytics.reportHomeLatestItemClicked(item.index, item.typeLabel)
        navigateToContent(item)
    }

    override fun onVideoCardClick(item: ContentCardItem) {
        viewModelScope.launch {
            _events.emit(HomeEvent.NavigateToVideo(item.id, item.title))
        }
    }

    override fun onChartSongClick(item: ChartSongEntry) {
        analytics.reportHomeChartItemClicked(item.index)
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToSong(item.id)) }
    }

    override fun onSeeMoreChartsClick() {
        analytics.reportHomeChartHubOpened()
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToChartsHub) }
    }

    override fun onSeeMoreLatestClick() {
        analytics.reportHomeLatestHubOpened()
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToLatestHub) }
    }

    override fun onSeeMoreVideosClick() {
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToVideoHome) }
    }

    override fun onSeeMoreLeaderboardClick() {
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToLeaderboard) }
    }

    override fun onScholarClick(item: ContributorItem) {
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToUser(item.id)) }
    }

    override fun onJoinCommunityClick() {
        analytics.reportHomeCommunitySignupClicked()
        viewModelScope.launch { _events.emit(HomeEvent.ShowSignup) }
    }

    override fun onLearnCommunityClick() {
        analytics.reportHomeCommunityLearnMoreClicked()
        viewModelScope.launch { _events.emit(HomeEvent.ShowHowGeniusWorks) }
    }

    override fun onForumsClick() {
        analytics.reportHomeForumsClicked()
        viewModelScope.launch { _events.emit(HomeEvent.OpenForums) }
    }

    override fun onAddSongClick() {
        analytics.reportHomeAddSongClicked()
        viewModelScope.launch { _events.emit(HomeEvent.OpenAddSong) }
    }

    /**
     * Prefs are read on each tap. Feature off leads to the settings screen. Opt-in "undefined"
     * leads to onboarding and "false" to settings. Otherwise the enabled suggestions flag picks My
     * Music, and any other case falls back to onboarding.
     */
    override fun onMyMusicPromptClick() {
        val event = if (Prefs.spotifyFeatureEnabled) {
            when {
                Prefs.getSpotifyOptIn() == "undefined" -> HomeEvent.OpenMyMusicOnboarding
                Prefs.getSpotifyOptIn() == "false" -> HomeEvent.OpenLyricsSuggestionSettings
                Prefs.getSpotifyLyricSuggestionsEnabled() -> HomeEvent.OpenMyMusic
                else -> HomeEvent.OpenMyMusicOnboarding
            }
        } else {
            HomeEvent.OpenLyricsSuggestionSettings
        }
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    override fun onRecentlyPlayedHubClick() {
        analytics.reportRecentlyPlayedHubPageOpened("top placement")
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToRecentlyPlayed) }
    }

    override fun onRecentlyPlayedSongClick(song: RecentlyPlayedState.Song) {
        analytics.reportRecentlyPlayedSongTapped()
        viewModelScope.launch { _events.emit(HomeEvent.NavigateToSong(song.songId)) }
    }

    override fun onIdentifyFabClick() {
        analytics.reportClickIdentifyMusic("home")
        viewModelScope.launch { _events.emit(HomeEvent.IdentifyMusic) }
    }

    /**
     * Shared by the top-content and latest handlers; only video items send the extra video
     * analytics event.
     */
    private fun navigateToContent(item: ContentCardItem) {
        viewModelScope.launch {
            if (item.isVideo) {
                analytics.reportHomeVideoItemClicked(item.title)
                _events.emit(HomeEvent.NavigateToVideo(item.id, item.title))
            } else {
                _events.emit(HomeEvent.NavigateToArticle(item.id))
            }
        }
    }

    /**
     * On failure it keeps any content already on screen and shows a retry snackbar; with nothing
     * shown it switches to the Error state. On success it publishes the page even when it is
     * empty, after reporting it and showing a no-content snackbar.
     */
    private fun fetchHomePage() {
        viewModelScope.launch {
            val result = repository.fetchHomePage()
            val data = result.data
            if (data == null) {
                // Uses the repository's message first, then the exception's message, else an empty
                // string.
                val error = result.errorMessage ?: result.exception?.message.orEmpty()
                analytics.reportMainPageError(error)
                result.exception?.let { errorReporter.report(it) }
                if (hasContent()) {
                    _state.value = _state.value.copy(isRefreshing = false)
                    _events.emit(HomeEvent.ShowRetrySnackbar)
                } else {
                    _state.value = _state.value.copy(
                        contentState = HomeContentState.Error,
                        isRefreshing = false,
                    )
                }
                return@launch
            }

            // The cache is updated first, and the page returned by `updateCache` is what gets
            // published.
            val homePage = repository.updateCache(data)
            if (!homePage.hasContent()) {
                errorReporter.report(CustomException("No content available."))
                _events.emit(HomeEvent.ShowNoContentSnackbar)
            }
            publishHomePage(homePage)
        }
    }

    /**
     * Indexes come from positions after each filter and are later passed to analytics. When
     * `mapIndexedNotNull` drops an item, its index is skipped: if the filtered list is [a, b, c]
     * and b maps to null, the cards carry indexes 0 and 2.
     */
    private fun publishHomePage(homePage: SectionedHomePage) {
        val topContent = homePage.topContent
            .filter { it.asArticle() != null || it.asVideo() != null }
            .mapIndexedNotNull { index, item -> item.toContentCardItem(index) }

        val charts = homePage.chartSongs
            .mapIndexed { index, song -> song.toChartSongEntry(index) }

        // Series are ordered by their newest episode date, with series without one sorted last as
        // 0. Then only the two named categories are kept, and indexes are assigned after that
        // filter.
        val videos = homePage.videoLists
            .sortedByDescending { it.anyLatestEpisode()?.publishedAt ?: 0L }
            .filter {
                it.title == VideoCategory.OPEN_MIC.categoryTitle ||
                    it.title == VideoCategory.VERIFIED.categoryTitle
            }
            .mapIndexedNotNull { index, series -> series.toSeriesCardItem(index) }

        val latest = homePage.latest
            .filter { it.asArticle() != null }
            .mapIndexedNotNull { index, item -> item.toContentCardItem(index) }
            .take(LATEST_STORIES_ON_HOME)

        // The button rules use the session state at publish time and must match
        // `refreshCommunityButtons`. The forums button depends only on sign-in and web features,
        // not on content.
        val hasContent = homePage.hasContent()
        hasHomeContent = hasContent
        _state.value = _state.value.copy(
            contentState = HomeContentState.Content,
            isRefreshing = false,
            topContent = topContent,
            chartSongs = charts,
            videoCards = videos,
            latest = latest,
            showJoinButton = hasContent && !SessionCoordinator.instance.loggedIn,
            showCommunity = hasContent && WebFeatures.isEnabled(),
            showForumsButton = SessionCoordinator.instance.loggedIn && WebFeatures.isEnabled(),
        )
        reportViewIfNeeded()
    }

    /**
     * Reapplies the same rules as `publishHomePage`, using the stored `hasHomeContent` instead of
     * a page.
     */
    private fun refreshCommunityButtons() {
        _state.value = _state.value.copy(
            showJoinButton = hasHomeContent && !SessionCoordinator.instance.loggedIn,
            showCommunity = hasHomeContent && WebFeatures.isEnabled(),
            showForumsButton = SessionCoordinator.instance.loggedIn && WebFeatures.isEnabled(),
        )
    }

    /**
     * Checks run in order. An undefined opt-in shows Prompt. With both suggestion features off,
     * the lyrics notification is cancelled and Prompt is shown. Otherwise the slot becomes Hidden
     * unless it already holds a Song, and the newest recent song is then loaded in the background.
     * If the song is not found, the slot keeps its current value.
     */
    private fun updateRecentlyPlayedSlot() {
        if (Prefs.getSpotifyOptIn() == "undefined") {
            _state.value = _state.value.copy(recentlyPlayed = RecentlyPlayedState.Prompt)
            return
        }
        if (!LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled() &&
            !LyricsSuggestionStatusManager.isSpotifyLyricSuggestionEnabled()
        ) {
            viewModelScope.launch { _events.emit(HomeEvent.CancelLyricsNotification) }
            _state.value = _state.value.copy(recentlyPlayed = RecentlyPlayedState.Prompt)
            return
        }

        if (_state.value.recentlyPlayed !is RecentlyPlayedState.Song) {
            _state.value = _state.value.copy(recentlyPlayed = RecentlyPlayedState.Hidden)
        }

        viewModelScope.launch {
            val recentId = recentSongsRepository.getRecentSongs(limit = 1, page = 1).firstOrNull()
            val song = recentId?.let { recentSongsRepository.findTinySong(it.songId) }
            if (song != null) {
                _state.value = _state.value.copy(recentlyPlayed = song.toRecentlyPlayed())
            }
        }
    }

    /**
     * Sends the displayed-song event only when the id differs from the last one reported. Missing
     * title, artist or image become empty strings.
     */
    private fun TinySong.toRecentlyPlayed(): RecentlyPlayedState.Song {
        if (lastRecentlyPlayedReportedId == null || lastRecentlyPlayedReportedId != id) {
            analytics.reportRecentlyPlayedDisplayedSong()
            lastRecentlyPlayedReportedId = id
        }
        return RecentlyPlayedState.Song(
            songId = id,
            title = title.orEmpty(),
            artist = primaryArtistNames.orEmpty(),
            imageUrl = songArtImageUrl.orEmpty(),
        )
    }

    /**
     * A page counts as having content if any of the four sections is non-empty; the leaderboard is
     * not counted. Top content and latest are filtered later, so such a page can still publish
     * empty lists.
     */
    private fun SectionedHomePage.hasContent(): Boolean =
        topContent.isNotEmpty() ||
            chartSongs.isNotEmpty() ||
            videoLists.isNotEmpty() ||
            latest.isNotEmpty()
}
