/*
 * Shows one song page as a recycler list. onCreate reads the song id from the arguments.
 * onViewCreated gets activity-scoped SongViewModel and AuthViewModel instances, builds a SongView
 * whose callback interface sends taps to navigation, sharing, follow, download and lyric-edit
 * actions, attaches the observers, and only then asks the view model to load the song. Each
 * successful result goes through onSongFetched, which rebuilds the list: header, lyrics, artists,
 * album and inline comments. One lazily created CommentsPresenter is shared by the inline comments
 * and the comments bottom sheet. Companion fields keep the last song id, title and selected lyrics
 * in global mutable state that outlives any single fragment.
 */
package com.jaldarix.android.flow.song

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.comments.CurrentUser
import com.jaldarix.android.core.exceptions.EmptyBodyException
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.databinding.FragmentSongBinding
import com.jaldarix.android.flow.annotationcreate.SelectLyricsForAnnotationFragment
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.auth.AuthViewModel
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.comments.CommentsBottomSheet
import com.jaldarix.android.flow.comments.GeniusCommentsDataSource
import com.jaldarix.android.flow.comments.InlineCommentsAdapter
import com.jaldarix.android.flow.comments.VotesBottomSheetFragment
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.songedit.EditLyricsFragment
import com.jaldarix.android.flow.songedit.ProposedLyricsEditListFragment
import com.jaldarix.android.flow.youtubeplayer.GeniusYouTubeVideoPlayerActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.item.EmptyLyricsItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.navigation.SongStatusListener
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Item

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SongFragment : RecyclerViewFragment() {
    /**
     * The nullable backing field is cleared only in onDestroy, not when the view is destroyed.
     * onCreateView therefore reuses the same SongView and binding when this instance is shown
     * again from the back stack. The songView getter throws if it is read before the first
     * onCreateView or after onDestroy.
     */
    private var _songView: SongView? = null
    private val songView: SongView
        get() = _songView!!
    /**
     * Assigned in onViewCreated after the content id check. The SongView callbacks that read it
     * can only fire once setupView has run, and that is after this field is assigned.
     */
    private lateinit var authViewModel: AuthViewModel
    private var inlineCommentsAdapter: InlineCommentsAdapter? = null

    /**
     * Created on first access, which normally happens when InlineCommentsAdapter is built in
     * onViewCreated. The data source receives a lambda rather than a context, so the application
     * context is resolved when the data source asks for it. The same instance is handed to
     * CommentsBottomSheet, so the inline list and the sheet share state. onDestroy clears it.
     */
    internal val commentsPresenter: CommentsPresenter by lazy {
        CommentsPresenter(
            dataSource = GeniusCommentsDataSource { requireContext().applicationContext },
            onRequiresAuth = {
                val fragmentManager = childFragmentManager
                val bottomSheet = fragmentManager.findFragmentByTag("CommentsBottomSheet") as? CommentsBottomSheet
                if (bottomSheet != null) {
                    // The open comments sheet is dismissed first. The auth sheet is then shown on
                    // a later pass of the view's message queue, so the dismissal is processed
                    // before the new sheet appears. If the view is already gone, view is null and
                    // no auth sheet is shown.
                    bottomSheet.dismissAllowingStateLoss()
                    view?.post {
                        AuthBottomSheet().apply {
                            configureBeforeShow(
                                goToHome = false,
                                page = AuthBottomSheet.Page.SIGN_UP,
                                isOnboarding = false
                            )
                        }.show(fragmentManager, "auth")
                    }
                } else {
                    // With no comments sheet open, the auth sheet opens straight away with the
                    // same sign-up setup and the "auth" tag.
                    AuthBottomSheet().apply {
                        configureBeforeShow(
                            goToHome = false,
                            page = AuthBottomSheet.Page.SIGN_UP,
                            isOnboarding = false
                        )
                    }.show(fragmentManager, "auth")
                }
            },
        )
    }

    /**
     * Read from the "content_id" argument in onCreate. 0 is treated as "no song", and
     * onViewCreated then navigates back without initializing the view models.
     */
    private var contentId: Long = 0
    /**
     * Set to true at the end of onSongFetched and reset to false by onRefresh. While it is true,
     * ShowLoading results and view recreation do not bring back the spinner, and setupScrolling
     * receives false.
     */
    private var isSongAlreadyLoaded: Boolean = false
    lateinit var songViewModel: SongViewModel
    /**
     * Makes sure only the first follow or unfollow snackbar offers undo. The code here only sets
     * it to true, so every later confirmation appears without the action.
     */
    var undoShown = false
    /**
     * Keeps the size of the last successful pending-edits list. An EmptyBodyException failure
     * rebuilds the dropdown with this stored count, which is 0 if no success has arrived yet.
     */
    private var pendingEditCount = 0

    /**
     * Most callbacks act only when songViewModel.song is non-null, so taps that arrive before a
     * song has loaded do nothing.
     */
    private val viewInterface = object : SongView.SongViewInterface {

        override fun onArtistClicked(artistId: Long) {
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().artistWithId(artistId))

            songViewModel.reportSongPageArtistTap(artistId)
        }

        override fun onDescriptionClicked() {
            songViewModel.song?.let { song ->
                val context = RouteContext.standard()
                // Route parameters are plain strings, so the boolean flag is passed as "true". The
                // target is the song's description annotation, not the song itself.
                context.setParam("parent_id", song.id.toString())
                context.setParam("is_song_bio", "true")
                context.setParam("title", song.title)
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder().referentWithId(song.descriptionAnnotation.id),
                    context
                )
                songViewModel.reportSongDescriptionTap()
            }
        }

        override fun onMetadataClicked() {
            songViewModel.song?.let { song ->
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songCreditsWithId(song.id))
                songViewModel.reportSongMoreInfoTap()
            }
        }

        override fun onTranslationsClicked(songId: Long) {
            NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(songId))
        }

        override fun onShowCommentsClicked() = showCommentsSheet()

        override fun onPlaySongClicked(listener: SongStatusListener) {
            // Offline taps only show the no-network snackbar. Online, the player activity receives
            // the SongStatusListener so the header's play state can be driven from the player.
            if (NetworkUtil.isOnline(requireContext())) {
                songViewModel.song?.let { song ->
                    songViewModel.reportSongHeaderPlayTap()
                    GeniusYouTubeVideoPlayerActivity.newInstance(requireContext(), song, listener)
                }
            } else {
                makeNoNetworkSnackbar()
            }
        }

        override fun onCreateAnnotationClicked() {
            songViewModel.song?.let { song ->
                songViewModel.reportCreateAnnotationTap()
                NavigatorManager.navigateTo(SelectLyricsForAnnotationFragment.newInstance(song.id))
            }
        }

        override fun onCreateLyricCardClicked() {
            songViewModel.song?.let { song ->
                songViewModel.reportCreateLyricCardTap()
                // SELECTED_LYRICS is cleared in onCreateView. A non-empty value means lyrics were
                // selected after this view was created, and that text is passed to the card maker
                // along with the id.
                if (SELECTED_LYRICS.isEmpty()) {
                    NavigatorManager.navigateTo(LyricCardMakerFragment.newInstance(song.id))
                } else {
                    NavigatorManager.navigateTo(LyricCardMakerFragment.newInstance(song.id, SELECTED_LYRICS))
                }
            }
        }

        override fun onShareClicked() {
            if (context != null) {
                songViewModel.song?.let { song ->
                    val shareText = song.twitterShareMessage

                    // The chooser offers the plain-text share of the song's share message. The
                    // custom lyric-card intent is added through EXTRA_INITIAL_INTENTS so it
                    // appears in the same chooser, and it carries the id under "SONG_ID". The
                    // share is reported only after the chooser activity has been started.
                    val plainIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    }
                    val lyricCardIntent = Intent("com.jaldarix.android.ACTION_CREATE_LYRIC_CARD").apply {
                        putExtra("SONG_ID", song.id)
                    }

                    val chooser = Intent.createChooser(plainIntent, getString(R.string.share))
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(lyricCardIntent))
                    startActivity(chooser)
                    songViewModel.reportSongShareTap()
                }
            }
        }

        override fun onDownloadClicked() {
            // The view model receives the current login state and decides what a download toggle
            // means.
            songViewModel.onDownloadSongToggled(isLoggedIn = authViewModel.isLoggedIn())
        }

        override fun onFollowSongClicked() {
            // Taps are ignored while a follow request is in flight, so rapid taps cannot queue
            // several opposite toggles.
            if (songViewModel.followableEntityUiState.value.isLoading) {
                return
            }
            onFollowToggled()
        }

        // Uses contentId rather than the loaded song, so this works even if songViewModel.song has
        // not been set.
        override fun onAnnotateSelectionClicked(lyricsSelected: String, totalOffset: Int) {
            NavigatorManager.navigateTo(
                SelectLyricsForAnnotationFragment.newInstance(
                    contentId,
                    lyricsSelected,
                    totalOffset
                )
            )
        }

        override fun onEditLyricsClicked() {
            songViewModel.song?.let { song ->
                val showProposalResult: Boolean = songViewModel.shouldShowEditLyrics()
                NavigatorManager.navigateTo(EditLyricsFragment.newInstance(song.id, showProposalResult))
                songViewModel.reportLyricProposalStart()
            }
        }

        override fun onEditLyricsDisabled() {
            snackbarManager?.makeSnackbar(getString(R.string.feature_disabled_error))
        }

        override fun onViewProposedEditsClicked() {
            songViewModel.song?.let { song ->
                NavigatorManager.navigateTo(
                    ProposedLyricsEditListFragment.newInstance(
                        song.id,
                        song.lyricsUpdatedAt
                    )
                )
                songViewModel.reportViewProposedEdits()
            }
        }

        override fun onSignUpNeeded() {
            (activity as MainActivity).showAuthFragment(false, false)
        }

        override fun onBackClicked() {
            NavigatorManager.goBack()
        }

        override fun onCopyAllClicked() {
            // Delegates to the view model with a context. How the plain-text lyrics are delivered
            // is decided there.
            songViewModel.getLyricsAsPlainText(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without arguments, so creating it
        // through newInstance is expected. A missing key reads as 0.
        contentId = requireArguments().getLong("content_id")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A SongView is built only when none survived from an earlier view of this instance.
        if (_songView == null) {
            val songBinding: FragmentSongBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_song, container, false)
            _songView = SongView(songBinding, viewInterface)
        }
        screenTheme = ToolbarManager.ToolbarStyle.GRADIENT
        // Clears any lyric selection left from an earlier song, so the lyric-card button starts
        // without a stale selection.
        SELECTED_LYRICS = ""
        return songView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshEnabled(true)

        // Going back is posted so it runs after view creation finishes. The early return leaves
        // songViewModel uninitialized, which is why onResume and onPrepareMenu check
        // isInitialized.
        if (contentId == 0L) {
            view.post { NavigatorManager.goBack() }
            return
        } else {
            SONG_ID = contentId
        }

        // The view model is scoped to the activity, so SongFragment instances in that activity can
        // share one instance holding another song's state. restartValues below and the id check in
        // onRefresh deal with this.
        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[SongViewModel::class.java]

        // Only a non-empty source overwrites the shared view model's value. Otherwise the previous
        // source stays.
        val source = requireArguments().getString(SOURCE)
        if (!source.isNullOrEmpty()) {
            songViewModel.source = source
        }

        // Tied to the fragment lifecycle, not to viewLifecycleOwner like the LiveData observers
        // below.
        lifecycle.addObserver(songViewModel)
        songViewModel.restartValues()
        authViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[AuthViewModel::class.java]

        val textFormatter = TextFormatter(context, authViewModel.getUser(), contentId)

        // Focusing the comment input does nothing here. An author tap is reported and then opens
        // that user's page. A vote count tap opens the votes sheet for that comment.
        inlineCommentsAdapter = InlineCommentsAdapter(
            commentsPresenter,
            onViewAllClicked = { showCommentsSheet() },
            onInputFocused = { },
            onAuthorTapped = { userId, commentId ->
                AnalyticsHandler.reportCommentAuthorTap(commentId, userId)
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(userId))
            },
            onVoteCountClick = { commentId ->
                showVotesBottomSheet(commentId)
            },
        )

        // The !! assertions rely on the base list fragment having created its layout manager and
        // adapter by this point; if either is null this call throws.
        songView.setupView(
            recyclerView,
            layoutInflater,
            layoutManager!!,
            contentAdapter!!,
            inlineCommentsAdapter!!,
            linkTouchMovementMethod,
            textFormatter
        )

        // When this instance already showed a song and its view is being recreated, no spinner is
        // shown over the list that is about to be refilled.
        if (!isSongAlreadyLoaded) {
            songView.showLoading()
        }

        toolbarManager?.showUpButton()

        AccessibilityUtils.sendAccessibilityEvent(requireContext(), getString(R.string.loading_page))

        songView.setupHeader(authViewModel.isLoggedIn())

        // A last-viewed report is sent only if a compact cached song exists for this id.
        if (songViewModel.getTinySong(contentId) != null) {
            songViewModel.reportLastViewedModel()
        }

        // The observers are attached before fetchSongFromDatabase at the end of this method, so
        // they are in place for the results of that load.
        observeAuthResult()
        observeSavedSongResult()

        // Collected only when the following feature is on. collectLatest drops handling of an
        // older state when a newer one arrives, and the collector stops with the view lifecycle.
        if (Prefs.followingFeatureEnabled) {
            viewLifecycleOwner.lifecycleScope.launch {
                songViewModel.followableEntityUiState.collectLatest { state ->
                    when {
                        // Invalidating the menu makes onPrepareMenu show the disabled heart while
                        // the request runs.
                        state.isLoading -> {
                            requireActivity().invalidateOptionsMenu()
                        }

                        state.isError -> {
                            snackbarManager?.makeSnackbar(state.errorMessage)?.show()
                        }

                        // For example, the first follow shows "followed" with an undo action that
                        // calls onFollowToggled again and reverses it. A later unfollow shows its
                        // message without undo, because undoShown is already true. An empty title
                        // is used if the song is not loaded.
                        state.followingChanged -> {
                            val songTitle = songViewModel.song?.title ?: ""
                            if (state.isFollowing) {
                                requireActivity().invalidateOptionsMenu()
                                val msg = getString(R.string.follow_success, songTitle)
                                if (undoShown) {
                                    snackbarManager?.makeSnackbar(msg)?.show()
                                } else {
                                    snackbarManager?.makeSnackbar(msg, getString(R.string.undo), {
                                        onFollowToggled()
                                    })?.show()
                                    undoShown = true
                                }
                            } else {
                                requireActivity().invalidateOptionsMenu()
                                val msg = getString(R.string.unfollow_success, songTitle)
                                if (undoShown) {
                                    snackbarManager?.makeSnackbar(msg)?.show()
                                } else {
                                    snackbarManager?.makeSnackbar(msg, getString(R.string.undo), {
                                        onFollowToggled()
                                    })?.show()
                                    undoShown = true
                                }
                            }
                        }

                        else -> {
                            // With no change, loading or error, the menu is refreshed only when
                            // the state says following.
                            if (state.isFollowing) {
                                requireActivity().invalidateOptionsMenu()
                            }
                        }
                    }
                }
            }
        }

        observeSongResult()

        if (authViewModel.isLoggedIn()) {
            observePendingLyricEdits()
        }

        // Read before the keys are removed below. After removal the next read falls back to false.
        val doRefresh = requireArguments().getBoolean(REFRESH_CONTENT)
        // This removes the refresh flag and source, keeping "content_id". A later view of this
        // same instance reads the flag as false, so coming back from the back stack doesn't force
        // another network fetch. The contentId field read in onCreate keeps its value.
        requireArguments().remove(REFRESH_CONTENT)
        requireArguments().remove(SOURCE)
        // Loading starts from the local database. The refresh flag from the arguments is passed
        // through with the request.
        songViewModel.fetchSongFromDatabase(contentId, doRefresh)
    }

    override fun onResume() {
        super.onResume()

        // The banner style is cleared on every resume, not only on the first one.
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.clearBannerStyle())

        // The view model is only set once the view has been created with a valid song id
        if (::songViewModel.isInitialized) {
            // The flag is cleared before onRefresh runs, so one request causes exactly one
            // refresh.
            if (songViewModel.needsRefresh) {
                songViewModel.needsRefresh = false
                onRefresh()
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // The create menu is added only while online. The more-options menu is always added.
        if (NetworkUtil.isOnline(requireActivity())) {
            toolbarManager?.showCreateOptionMenu()
        }

        toolbarManager?.showMoreOptionsMenu()

        // The follow item needs the feature flag, a connection and an initialized view model. When
        // the menu has no follow item, the method returns after calling super.
        if (Prefs.followingFeatureEnabled && NetworkUtil.isOnline(requireContext()) && ::songViewModel.isInitialized) {
            toolbarManager?.showFollowOptionMenu()

            val item = menu.findItem(R.id.action_follow) ?: return super.onPrepareMenu(menu)
            if (songViewModel.followableEntityUiState.value.isLoading) {
                // While a follow request is loading, the item has an empty title and the disabled
                // icon. Otherwise the title and icon follow isFollowing.
                item.title = ""
                item.setIcon(R.drawable.ic_heart_unsaved_disabled)
            } else {
                if (songViewModel.followableEntityUiState.value.isFollowing) {
                    item.setTitle(R.string.followed)
                    item.setIcon(R.drawable.ic_following)
                } else {
                    item.setTitle(R.string.follow_song)
                    item.setIcon(R.drawable.ic_heart_unsaved)
                }
            }
        }

        super.onPrepareMenu(menu)
    }

    /**
     * A span count of 1 lays the list out as a single column.
     */
    override fun createAdapter(): GeniusGroupAdapter = GeniusGroupAdapter(this).apply {
        spanCount = 1
    }

    /**
     * Cleanup happens in onDestroy rather than onDestroyView, which matches the SongView being
     * kept while the fragment sits on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        commentsPresenter.onCleared()
        _songView?.onDestroyView()
        listItemFactory = null
        _songView = null
        inlineCommentsAdapter = null
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // The SongView handles the item first, using the current saved state. The base class then
        // gets its own chance to handle it.
        songView.onMenuItemSelected(item, songViewModel.isSaved)
        return super.onMenuItemSelected(item)
    }

    /**
     * Nothing happens once the SongView has been released. Offline, the spinner is hidden only if
     * the shared view model's cached song matches this fragment. For example, if it holds song 12
     * while this fragment shows 34, the spinner stays up and only the no-network snackbar appears.
     * Online, the list is cleared and a network fetch starts.
     */
    override fun onRefresh() {
        if (_songView != null) {
            isSongAlreadyLoaded = false
            songView.showLoading()
            if (!NetworkUtil.isOnline(requireActivity())) {
                val cachedSong = songViewModel.song
                if (cachedSong != null && cachedSong.id == contentId) {
                    songView.hideLoading()
                }
                makeNoNetworkSnackbar()
            } else {
                songView.clearList()
                songViewModel.fetchSongFromNetwork(contentId)
            }
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)
        songView.onItemClick(item)
    }

    private fun onFollowToggled() {
        songViewModel.onFollowSongToggled()
    }

    private fun observeAuthResult() {
        // After a login during this view, the page reloads. The pending-edits observer is attached
        // here because onViewCreated skips it for logged-out users.
        authViewModel.justLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                onRefresh()
                observePendingLyricEdits()
            }
        }
    }

    private fun observeSavedSongResult() {
        songViewModel.savedSongResult.observe(viewLifecycleOwner) { savedSongResult ->

            val savedBool = savedSongResult.second

            // The pair holds the song title and whether the song is now saved. The undo action
            // calls the same download toggle again. The menu is invalidated whether or not a
            // message is built.
            if (savedSongResult.first !== "") {
                val messageId = if (savedBool) getString(R.string.save_success, savedSongResult.first)
                else getString(R.string.unsave_success, savedSongResult.first)
                snackbarManager?.makeSnackbar(
                    messageId,
                    getString(R.string.undo),
                    {
                        songViewModel.onDownloadSongToggled(authViewModel.isLoggedIn())
                    },
                )
            }

            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun observeSongResult() {
        songViewModel.songResult.observe(
            viewLifecycleOwner,
        ) { result ->
            when (result) {
                Resource.HideLoading -> {
                    songView.hideLoading()
                }

                Resource.ShowLoading -> {
                    // ShowLoading shows the spinner only before a song has loaded or after
                    // onRefresh has reset the flag.
                    if (!isSongAlreadyLoaded) {
                        songView.showLoading()
                    }
                }

                is Resource.Success -> {
                    // Stops the pull-to-refresh indicator before the list is rebuilt.
                    setRefreshing(false)
                    onSongFetched(result.data)
                }

                is Resource.Failure -> {
                    val exception = result.exception
                    // A NotFoundException is treated as a miss that the network can fill. Online,
                    // that fetch starts at once. Offline, a retry action calls onRefresh.
                    if (exception is Resources.NotFoundException) {
                        if (NetworkUtil.isOnline(requireContext())) {
                            songViewModel.fetchSongFromNetwork(contentId)
                        } else {
                            val errorString = getString(R.string.generic_network_error)
                            snackbarManager?.makeSnackbar(
                                errorString,
                                getString(R.string.generic_retry),
                                {
                                    onRefresh()
                                },
                            )
                        }
                    } else if (exception is EmptyBodyException) {
                        // An empty body cannot be shown, so a message is built and the screen
                        // navigates back.
                        snackbarManager?.makeSnackbar(getString(R.string.there_was_an_issue_trying_to_load_this_song))
                        NavigatorManager.goBack()
                    } else {
                        // Any other failure gets a generic error with a retry that calls
                        // onRefresh.
                        val errorString = getString(R.string.generic_error)
                        snackbarManager?.makeSnackbar(
                            errorString,
                            getString(R.string.generic_retry),
                            {
                                onRefresh()
                            },
                        )
                    }
                }
            }
        }
    }

    private fun onSongFetched(song: Song) {
        // The globals follow the song actually delivered, which can differ from the SONG_ID set
        // from the arguments.
        SONG_ID = song.id
        SONG_TITLE = song.title

        // The list is cleared first so that repeated Success results rebuild the sections rather
        // than append to them.
        songView.clearList()

        // The song colors tint the toolbar and are also passed into the header.
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(
            colors.primaryColor,
            colors.textColor,
        )

        songView.setUpdatedSong(song, colors)
        screenTheme = ToolbarManager.ToolbarStyle.GRADIENT
        requireActivity().invalidateOptionsMenu()

        // Receives true only on the first load for this fragment, because the flag is set to true
        // at the end of this method.
        songView.setupScrolling(!isSongAlreadyLoaded)

        // The play button is enabled only for songs with a video, and only while online.
        if (song.hasYoutube() && NetworkUtil.isOnline(requireContext())) {
            songViewModel.reportSongPlayable()
            songView.makePlayButtonPlayable(song.id)
        }

        songView.setSongStats(song.stats, song.commentCount, songViewModel.translations)

        // Double line breaks are collapsed without overlap. For example, "a\n\nb" becomes "a\nb",
        // while "a\n\n\nb" becomes "a\n\nb".
        songView.setSongBio(song.descriptionPreview.replace("\n\n", "\n"))

        // Lyric management is offered only online and only for songs without the non-music tag.
        if (NetworkUtil.isOnline(requireContext()) && isMusic(song)) {
            songView.setManageLyrics(authViewModel.isLoggedIn())
        }

        if (song.hasLyrics()) {
            val talkBackEnabled = AccessibilityUtils.isTalkBackEnabled(requireContext())
            val itemAdapter: ListItemFactory.Adapter =
                ListItemFactory.ItemAdapter(1, talkBackEnabled)
            songView.setLyrics(song.lyrics, itemAdapter)
        } else {
            // Without lyrics, the stored lyrics state of the compact song is used. If that state
            // is null, INCOMPLETE is used.
            songView.setEmptyLyrics(song.tiny.lyricsState ?: EmptyLyricsItem.LyricsState.INCOMPLETE.state)
        }

        // The artist header and list are filled only for a non-null, non-empty list. Missing names
        // fall back to "".
        if (song.primaryArtists != null && !song.primaryArtists!!.isEmpty()) {
            songView.setPrimaryArtistsInHeader(song.primaryArtistNames ?: "", song.primaryArtists!!)
            songView.setArtists(song.primaryArtists!!)
        }

        if (NetworkUtil.isOnline(requireContext())) {
            // The album section needs both a connection and an album on the view model.
            if (songViewModel.hasAlbum()) {
                songView.setAlbum(song, authViewModel.isLoggedIn())
            }
        }

        // The presenter is opened for contentId. A logged-out user maps to null. Missing name,
        // avatar or role values become "" before they are mapped.
        commentsPresenter.onOpen(CommentsTarget.Song(contentId))
        val presenterUser: User? = authViewModel.getUser()
        commentsPresenter.onUserChanged(
            if (presenterUser != null) CurrentUser(
                id = presenterUser.id.toString(),
                name = presenterUser.name ?: "",
                avatarUrl = presenterUser.avatar?.medium?.url ?: "",
                role = RoleUtil.getHumanReadableRoleFromKey(presenterUser.roleForDisplay ?: ""),
                roleIcon = RoleUtil.getBadgeDrawable(presenterUser.roleForDisplay),
            ) else null
        )

        // Each error message is shown once and then acknowledged with onErrorShown, so re-emitted
        // states do not repeat it.
        viewLifecycleOwner.lifecycleScope.launch {
            commentsPresenter.state.collectLatest { state ->
                state.errorMessage?.let { err ->
                    snackbarManager?.makeSnackbar(err)
                    commentsPresenter.onErrorShown()
                }
            }
        }

        // The sections are added to the adapter only after all of them have been filled above.
        songView.addToContentAdapter()
        refreshAdapterState()

        // The pending-edit list is requested only when one of the edit options can be shown, and
        // its result reaches observePendingLyricEdits.
        if (songViewModel.shouldShowEditLyrics() || songViewModel.shouldShowProposeLyricsEdits()) {
            songViewModel.fetchLyricsEditListFromNetwork(song.id)
        }

        songView.hideLoading()
        songView.setHeaderFocus()

        // Set last, so setupScrolling and the ShowLoading handler still see the value from before
        // this load.
        isSongAlreadyLoaded = true
    }

    private fun observePendingLyricEdits() {
        songViewModel.lyricsEditResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The dropdown receives the current edit flags and the number of pending edits
                    // returned.
                    pendingEditCount = result.data.size
                    val showProposalResult: Boolean = songViewModel.shouldShowEditLyrics()
                    val editLyricsEnabled: Boolean = songViewModel.editLyricsEnabled()
                    songView.setupManageLyricsDropdown(showProposalResult, editLyricsEnabled, pendingEditCount)
                }

                is Resource.Failure -> {
                    // An empty body keeps the stored count. Other failures and loading states
                    // leave the dropdown unchanged.
                    if (result.exception is EmptyBodyException) {
                        songView.setupManageLyricsDropdown(
                            songViewModel.shouldShowEditLyrics(),
                            songViewModel.editLyricsEnabled(), pendingEditCount
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The match is exact and case-sensitive against NON_MUSIC_TAG. A song with no tags counts as
     * music.
     */
    private fun isMusic(song: Song): Boolean {
        val tags = song.tags
        for (tag in tags) {
            if (NON_MUSIC_TAG == tag.name) {
                return false
            }
        }
        return true
    }

    private fun showCommentsSheet() {
        val colors = songViewModel.getColors(requireContext())
        // Passing the shared presenter keeps the sheet and the inline comments on the same state.
        // The "CommentsBottomSheet" tag is what onRequiresAuth looks up, so the two must stay
        // identical.
        val sheet = CommentsBottomSheet.newInstance(
            target = CommentsTarget.Song(contentId),
            sharedPresenter = commentsPresenter,
            headerColor = colors.primaryColor,
            headerContentColor = colors.textColor,
        )
        sheet.show(childFragmentManager, "CommentsBottomSheet")
    }

    private fun showVotesBottomSheet(commentId: String) {
        val colors = songViewModel.getColors(requireContext())
        VotesBottomSheetFragment
            .newInstance(
                voteableType = "comment",
                voteableId = commentId.toLong(),
                headerColor = colors.primaryColor,
                headerContentColor = colors.textColor,
            )
            .show(childFragmentManager, "VotesBottomSheet")
    }

    companion object {
        /**
         * These argument keys are removed once they have been read in onViewCreated. The
         * "content_id" key is a literal that is written in newInstance and read in onCreate.
         */
        private const val REFRESH_CONTENT = "refresh_content"
        private const val SOURCE = "source"
        private const val NON_MUSIC_TAG = "Non-Music"

        /**
         * Global mutable values shared by all instances. SONG_ID is written in onViewCreated and
         * in onSongFetched, and SELECTED_LYRICS is reset in onCreateView.
         */
        var SONG_ID: Long = 0
        var SELECTED_LYRICS: String = ""
        var SONG_TITLE: String = ""

        @JvmStatic
        @JvmOverloads
        fun newInstance(songId: Long, refresh: Boolean = false, source: String): SongFragment =
            SongFragment().apply {
                arguments = Bundle().apply {
                    putLong("content_id", songId)
                    putBoolean(REFRESH_CONTENT, refresh)
                    putString(SOURCE, source)
                }
            }
    }
}
