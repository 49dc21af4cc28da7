/*
 * Shows an artist page: a collapsing app bar with avatar, border, title and header image, above a
 * list of artist info, bio, social links, popular songs, an album carousel and a paged list of all
 * songs. Data arrives as LiveData results from ArtistViewModel in a fixed chain: a successful
 * artist load triggers popular songs, and the popular-songs result, success or failure, triggers
 * albums. Further song pages are requested by an endless scroll listener. When following is
 * enabled, a collected ui state redraws the menu and shows follow snackbars, and onPrepareMenu and
 * onMenuItemSelected read that same state. The binding exists only between onCreateView and
 * onDestroyView, so view access after that uses safe calls.
 */
package com.jaldarix.android.flow.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jaldarix.android.R
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.search.TinySongList
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.databinding.FragmentArtistBinding
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.GlideUtils
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.util.calculateAlphaForRange
import com.jaldarix.android.util.setAppBarOffset
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.AlbumCarouselSection
import com.jaldarix.android.view.list.ArtistSocialSection
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.SongSection
import com.jaldarix.android.view.list.item.ArtistBioItem
import com.jaldarix.android.view.list.item.ArtistInfoItem
import com.jaldarix.android.view.list.item.FooterButtonItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.LoadingItem
import com.jaldarix.android.view.list.item.SongItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.google.android.material.appbar.AppBarLayout
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import kotlin.math.abs

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for one artist, created through newInstance so that the "content_id" argument is
 * present.
 */
class ArtistFragment : RecyclerViewFragment() {

    /**
     * Social section built once and given artist data only on the first setArtist call.
     */
    private val socialSection = ArtistSocialSection()
    private val topSongsSection = SongSection()
    /**
     * Plain Section so that each page from appendToAllSongs accumulates in the same group across
     * list rebuilds.
     */
    private val allSongsSection = Section() // we need to be able to add groups to a single section
    /**
     * Assigned in onViewCreated because it needs a context. The observers registered before it
     * cannot fire earlier, because LiveData delivers only once the view lifecycle is started.
     */
    private lateinit var allAlbumsSection: AlbumCarouselSection

    // ViewModelFactoryCompat lets us pass realm ops to the viewmodel
    internal lateinit var viewModel: ArtistViewModel

    /**
     * Null outside the view's lifetime. Every use after onCreateView goes through safe calls, so
     * late callbacks become no-ops.
     */
    private var _binding: FragmentArtistBinding? = null
    /**
     * Read from the arguments in onCreateView. It is used to start loading and to open the
     * artist's album list.
     */
    private var contentId = 0L

    // Have we set the initial overall structure of the content items?
    private var structureSet = false

    private var alertedHistory = false

    /**
     * Kept in a field so onDestroyView can drop the reference.
     */
    private var endlessScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Lives on the fragment instance, so after one follow or unfollow snackbar offers undo, later
     * ones in this instance show only the message, even across view recreation.
     */
    private var undoShown = false

    /**
     * Sets the transparent toolbar style before inflating. requireArguments throws if the fragment
     * was created without arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //set up toolbar & menu
        screenTheme = ToolbarManager.ToolbarStyle.TRANSPARENT

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_artist,
            container,
            false
        )

        // the artist id comes in from our args
        contentId = requireArguments().getLong("content_id")

        // Safe to assert non-null here because the binding was just assigned.
        return _binding!!.root
    }

    /**
     * Registers the observers, builds the carousel, the app bar listener, the follow collector and
     * the scroll listener, then starts the load with loadContent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off, which is why onRefresh is empty.
        setRefreshEnabled(false)
        // The view model is scoped to this fragment, and its factory receives the base class's
        // realmOperations.
        viewModel = ViewModelProvider(
            this, ViewModelFactoryCompat(requireActivity())
            .getViewModelFactory(realmOperations)
        )[ArtistViewModel::class.java]

        // The first step of the chain: the header and list are built, the loading state ends, and
        // only then are popular songs requested.
        viewModel.artistResult.observe(viewLifecycleOwner) { when(it) {
            is Resource.Success -> {
                setArtist(the = it.data)
                hideLoading()
                viewModel.loadPopularSongs()
            }

            is Resource.Failure -> {
                // The exception is reported only when the failure carries one.
                it.exception?.let {
                    e -> viewModel.reportError(exception = e)
                }

                // Drops the loading rows so a failed artist load does not leave spinners in the
                // song sections.
                topSongsSection.removePlaceholder()
                allSongsSection.removePlaceholder()
                hideLoading()
            }
            else -> {}
        } }

        // Albums load after top songs in both outcomes, so the carousel never fills before the
        // popular-songs request finishes.
        viewModel.topSongsResult.observe(viewLifecycleOwner) { when(it) {
            is Resource.Success -> {
                setTopSongs(topSongList = it.data)
                viewModel.loadAlbums()
            }

            is Resource.Failure -> {
                it.exception?.let {
                        e -> viewModel.reportError(exception = e)
                }

                // Still continues the chain so a top-songs failure does not block albums.
                viewModel.loadAlbums()
            }
            else -> {}
        } }

        viewModel.albumListResult.observe(viewLifecycleOwner) { when(it) {
            is Resource.Success -> {
                // setAlbumList ignores later results once the carousel has content.
                setAlbumList(albumList = it.data)
            }

            is Resource.Failure -> {
                it.exception?.let {
                        e -> viewModel.reportError(exception = e)
                }
            }
            else -> {}
        } }

        viewModel.allSongsResult.observe(viewLifecycleOwner) { when(it) {

            is Resource.Success -> {
                // Each successful page is appended to the songs already shown.
                appendToAllSongs(songs = it.data)
            }

            is Resource.Failure -> {
                it.exception?.let { e -> viewModel.reportError(exception = e) }
            }
            else -> {}
        } }

        // Album taps are only reported here. Navigation, if any, is left to the carousel section.
        allAlbumsSection = AlbumCarouselSection(
            context = requireContext(),
            viewInterface = object :
                AlbumCarouselSection.OnItemInSectionClicked {
                override fun onAlbumClicked(albumId: Long) {
                    viewModel.reportAlbumTap(albumId)
                }
            }
        )

        // Fade the avatar out and the toolbar title in as the app bar collapses.
        // On the first event after view creation, restore the last known offset instead.
        var offsetRestoreChecked = false
        _binding?.appbarArtist?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val firstEvent = !offsetRestoreChecked
            offsetRestoreChecked = true
            // Example: the view is recreated with lastOffset -300, and the first event reports 0.
            // The bar is moved back to -300 and this event is skipped, and the event raised by
            // that move is processed normally.
            if (firstEvent && viewModel.lastOffset != 0 && verticalOffset == 0) {
                _binding?.appbarArtist?.setAppBarOffset(viewModel.lastOffset)
                return@OnOffsetChangedListener
            }

            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so
            // this is the collapsed fraction. For example, a range of 400 and an offset of -200
            // give 0.5.
            val appBarPercentFullyVisible = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)

            // The avatar and its border use the same 0.15 to 0.3 range, so they fade together.
            _binding?.avatarImageView?.alpha = calculateAlphaForRange(appBarPercentFullyVisible, 0.15f, 0.3f)
            _binding?.avatarImageViewBorder?.alpha = calculateAlphaForRange(appBarPercentFullyVisible, 0.15f, 0.3f)

            //attempt to smooth the appearance of the title
            if (appBarPercentFullyVisible > 0.8f) {
                // The title fades in over the last fifth of the collapse: 0.9 gives (0.9 - 0.8) /
                // 0.2 = 0.5 alpha, and 1.0 gives full alpha.
                _binding?.toolbarTitleTextView?.visibility = View.VISIBLE
                _binding?.toolbarTitleTextView?.alpha =
                    ((appBarPercentFullyVisible - 0.8f) / 0.2f).coerceIn(
                        0.0f,
                        1.0f
                    )
            } else {
                // Below 0.8 the title is removed from layout entirely, not just made transparent.
                _binding?.toolbarTitleTextView?.visibility = View.GONE
            }

            // Stored after the restore check, so a restore happens only when the offset saved
            // before view recreation was nonzero.
            viewModel.lastOffset = verticalOffset
        })

        // Hides the header overlay until hideLoading runs on the first artist result.
        showLoading()

        // The follow collector runs only when following is enabled, matching the menu checks in
        // onPrepareMenu.
        if (Prefs.followingFeatureEnabled) {
            // Called before collection starts, so the collector begins from the view model's
            // restarted values.
            viewModel.restartValues()
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // collectLatest drops a state still being handled when a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.followableEntityUiState.collectLatest { viewState ->
                    if (viewState.isLoading) {
                        // Redrawing the menu lets onPrepareMenu show the loading look of the
                        // follow item.
                        requireActivity().invalidateOptionsMenu()
                    } else if (viewState.isError) {
                        // An error state only shows its message; the menu is not redrawn in this
                        // branch.
                        snackbarManager?.makeSnackbar(viewState.errorMessage)?.show()
                    } else if (viewState.followingChanged) {
                        // the undo action is offered only once
                        val artistName = viewModel.artistName
                        // In both branches the menu is redrawn first so the follow icon matches
                        // the new state before the snackbar appears.
                        if (viewState.isFollowing) {
                            requireActivity().invalidateOptionsMenu()
                            // start following
                            val message = getString(R.string.follow_artist_success, artistName)
                            if (undoShown) {
                                snackbarManager?.makeSnackbar(message)?.show()
                            } else {
                                // The undo action toggles following again through the same view
                                // model call as the menu item.
                                snackbarManager?.makeSnackbar(
                                    message,
                                    getString(R.string.undo),
                                    { viewModel.onFollowArtistToggled() }
                                )?.show()
                                undoShown = true
                            }
                        } else {
                            requireActivity().invalidateOptionsMenu()
                            // The unfollow branch mirrors the follow branch and shares the same
                            // undoShown flag, so undo is offered once across both kinds of
                            // message.
                            val message = getString(R.string.unfollow_artist_success, artistName)
                            // stop following
                            if (undoShown) {
                                snackbarManager?.makeSnackbar(message)?.show()
                            } else {
                                snackbarManager?.makeSnackbar(
                                    message,
                                    getString(R.string.undo),
                                    { viewModel.onFollowArtistToggled() }
                                )?.show()
                                undoShown = true
                            }
                        }
                    } else {
                        // Any other state just refreshes the menu.
                        requireActivity().invalidateOptionsMenu()
                    }
                }
            }
        }

        // Starts the chain that the artistResult observer continues.
        viewModel.loadContent(contentId)

        // Needs the base class's layout manager to exist by now, or the assertion throws.
        // currentPage and onPageLoaded are not used here.
        endlessScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager!!) {
            override fun onLoadMore(currentPage: Int, onPageLoaded: (hasMoreData: Boolean) -> Unit) {
                viewModel.loadMoreSongs()
            }
        }

        endlessScrollListener?.let { scrollListener ->
            scrollListener.setLinearLayoutManager(layoutManager!!)
            // If recyclerView is null, the listener is created but never attached.
            recyclerView?.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Called on each menu invalidation. Share and follow items appear only when NetworkUtil
     * reports the device online.
     */
    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()
        if (NetworkUtil.isOnline(requireContext())) { // sharing only when online
            toolbarManager?.showShareOptionMenu()
        }
        if (Prefs.followingFeatureEnabled) {
            if (NetworkUtil.isOnline(requireContext())) { // following only when online
                toolbarManager?.showFollowOptionMenu()
                // Looked up after showFollowOptionMenu so the item is expected to be in the menu.
                val followMenuItem = menu.findItem(R.id.action_follow)
                if (viewModel.followableEntityUiState.value.isLoading) {
                    // While a request runs, the title is cleared. The disabled heart is set only
                    // once the artist name is known.
                    followMenuItem.title = ""
                    if (viewModel.artistName.isNotEmpty()) {
                        followMenuItem.setIcon(R.drawable.ic_heart_unsaved_disabled)
                    }
                } else {
                    // Outside loading, the title and icon follow isFollowing from the current ui
                    // state value.
                    if (viewModel.followableEntityUiState.value.isFollowing) {
                        followMenuItem.setTitle(R.string.followed)
                        followMenuItem.setIcon(R.drawable.ic_following)
                    } else {
                        // fragment is in 'not following' state
                        followMenuItem.setTitle(R.string.follow_artist)
                        followMenuItem.setIcon(R.drawable.ic_heart_unsaved)
                    }
                }
            }
        }
        // The base class runs after the items are configured.
        super.onPrepareMenu(menu)
    }

    /**
     * Share and follow are handled here, and every other item goes to the base class.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_share -> {
                shareArtist()
                true
            }
            R.id.action_follow -> {
                // Following needs a signed-in user. Otherwise the auth screen is opened through
                // MainActivity, which assumes this fragment is hosted there.
                val user = DataProvider().currentUser()
                if (user != null) {
                    // Returning false leaves a tap during an in-flight request unhandled, so the
                    // state is not toggled twice.
                    if (viewModel.followableEntityUiState.value.isLoading) {
                        // a request is already in progress
                        return false
                    }
                    viewModel.onFollowArtistToggled()
                } else {
                    // show login
                    (activity as MainActivity).showAuthFragment(
                        false,
                        false
                    )
                }
                // Reached both after toggling and after opening sign-in.
                true
            }
            else -> super.onMenuItemSelected(menuItem)
        }
    }

    /**
     * Empty because refresh is disabled in onViewCreated.
     */
    override fun onRefresh() {}

    /**
     * Clears the view-bound references. The fragment and its sections outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        endlessScrollListener = null
        _binding = null
    }

    //region Success Loading
    private fun showLoading() {
        // Moves the base list into its loading state and hides the header overlay until data
        // arrives.
        setState(RecyclerViewFragment.STATE.LOADING)
        _binding?.headerOverlay?.visibility = View.GONE
        refreshViewForState()
    }

    /**
     * Shows the list and header overlay again. It is called on both artist success and failure.
     */
    private fun hideLoading() {
        setState(RecyclerViewFragment.STATE.SHOWN)
        _binding?.headerOverlay?.visibility = View.VISIBLE
        refreshViewForState()
    }
    //endregion


    private fun addSectionsToContentAdapter(sections: List<Group>) {
        //get rid of existing sections and re-add everything
        (recyclerView?.adapter as GeniusGroupAdapter).apply {
            // Each setArtist call replaces every group. Because the section objects are reused,
            // songs, albums and headers added earlier reappear unchanged.
            clear()
            addAll(
                sections
            )
        }
    }

    /**
     * Can run more than once. Header text, images, border and the list are redone each time, but
     * social data, section headers and the artist report happen only the first time.
     */
    private fun setArtist(the: Artist) {
        //configure header components that only need initial configuration
        if (!structureSet) {
            socialSection.updateArtist(the)
            updateTinyArtist(the.tiny)
            viewModel.reportArtist()
            structureSet = true
        }

        _binding?.toolbarTitleTextView?.text = the.name

        //---- gradient bg
        val headerImageUrl = the.headerImageUrl
        // Without a header URL, the background image is left as it was.
        if (headerImageUrl != null) {
            _binding?.headerBackground?.let { GlideUtils.setImageFromGlide(it, headerImageUrl) }
        }

        //---- avatar
        _binding?.avatarImageView?.let { GlideUtils.setImageFromGlide(it, the.imageUrl) }
        _binding?.avatarImageView?.contentDescription = getString(R.string.artist_cover)

        //---- avatar border (verified / unverified)
        val borderDrawable = if (the.isVerified) {
            // Verified artists get the yellow border, and all others get the white one.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_yellow
            )
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_white
            )
        }
        _binding?.avatarImageViewBorder?.setImageDrawable(borderDrawable)

        // Sets a flag on the first artist result.
        if (!alertedHistory) {
            alertedHistory = true
        }

        // Without a preview, the bio item gets empty text and false for its last flag.
        val artistBioItem = if (the.descriptionPreview != null) {
            ArtistBioItem(the.descriptionPreview!!, false, true)
        } else {
            ArtistBioItem("", false, false)
        }

        // Half spacing is used as top padding for the footer after the social section.
        val spacingHalf = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_half)

        // This order fixes the page layout: info, bio, social, spacer footer, popular songs,
        // albums, then all songs.
        addSectionsToContentAdapter(
            sections = mutableListOf(
                ArtistInfoItem(the), artistBioItem, socialSection, FooterItem(
                    full = true,
                    paddingTop = spacingHalf
                ), topSongsSection,
                allAlbumsSection, allSongsSection
            )
        )
        // Moves accessibility focus to the avatar once the page is built.
        _binding?.avatarImageView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Gives both song sections a titled header with the artist's name, a loading placeholder and a
     * spaced footer before any songs arrive.
     */
    private fun updateTinyArtist(tinyArtist: TinyArtist) {
        val popularSongsHeader = HeaderItem(
            getString(
                R.string.popular_songs,
                tinyArtist.name
            )
        )
        topSongsSection.setHeader(popularSongsHeader)
        topSongsSection.setPlaceholder(LoadingItem())
        topSongsSection.setFooter(
            FooterItem(
                full = true,
                paddingTop = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_half)
            )
        )
        val allSongsHeader = HeaderItem(
            getString(
                R.string.all_songs,
                tinyArtist.name
            )
        )
        allSongsSection.setHeader(allSongsHeader)
        allSongsSection.setPlaceholder(LoadingItem())
        allSongsSection.setFooter(
            FooterItem(
                full = true,
                paddingTop = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_half)
            )
        )
    }

    /**
     * Fills popular songs only if the section has no content yet. An empty list removes the
     * header, placeholder and footer so the section takes no space.
     */
    private fun setTopSongs(topSongList: TinySongList) {
        if (topSongList.isNotEmpty()) {
            if (!topSongsSection.hasContent()) {
                topSongsSection.update(the = topSongList)
            }
            topSongsSection.removePlaceholder()
        } else {
            topSongsSection.removeHeader()
            topSongsSection.removePlaceholder()
            topSongsSection.removeFooter()
        }
    }

    /**
     * Only the first album result fills the carousel. Name and id come from the view model, not
     * from the list.
     */
    private fun setAlbumList(albumList: TinyAlbumList) {
        if (!allAlbumsSection.hasContent()) {
            allAlbumsSection.update(
                albumList,
                viewModel.artistName,
                viewModel.artistId
            )
        }
    }

    /**
     * Each non-empty page is turned into song items and appended, and the loading row is removed.
     */
    private fun appendToAllSongs(songs: TinySongList) {
        if (songs.isNotEmpty()) {
            val first20Songs = ListItemFactory.makeSongItems(songs)
            allSongsSection.addAll(
                first20Songs
            )
            allSongsSection.removePlaceholder()
        } else {
            // An empty page removes the section's header, placeholder and footer only while it
            // holds fewer than 4 items.
            if (allSongsSection.itemCount < 4) { // seems to be 3 minimum with all ui items and header footer etc
                allSongsSection.removeHeader()
                allSongsSection.removePlaceholder()
                allSongsSection.removeFooter()
            }
        }
    }

    /**
     * Song taps are only reported. A bio tap opens the description annotation with route params
     * naming the artist, and a footer button opens the artist's album list.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is SongItem) {
            viewModel.reportArtistPageSongTap(item)
        } else if (item is ArtistBioItem) {
            viewModel.reportArtistDescriptionTap()
            // The params mark the destination as an artist bio titled with the artist's name.
            val routeContext = RouteContext.standard()
            routeContext.setParam("parent_id", viewModel.artistId.toString())
            routeContext.setParam("is_album_or_artist_bio", "true")
            routeContext.setParam("title", viewModel.artistName)
            NavigatorManager.navigateTo(
                NavigatorManager.getRouteBuilder()
                    .referentWithId(viewModel.descriptionAnnotationId),
                routeContext
            )
        } else if (item is FooterButtonItem) {
            // Uses contentId from the arguments rather than the view model's artistId.
            NavigatorManager.navigateTo(
                NavigatorManager.getRouteBuilder().albumsByArtistWithId(contentId)
            )
        }
    }

    /**
     * Shares one text line such as "Name: url" and then reports the share.
     */
    private fun shareArtist() {
        ShareUtil.shareText(
            requireContext(),
            "${viewModel.artistName}: ${viewModel.artistUrl}"
        )
        viewModel.reportArtistShare()
    }

    companion object {
        /**
         * Stores the id under the same "content_id" key that onCreateView reads.
         */
        fun newInstance(artistId: Long): ArtistFragment {
            return ArtistFragment().apply {
                arguments = Bundle().apply {
                    putLong("content_id", artistId)
                }
            }
        }
    }
}
