/*
 * Shows one album's page: a collapsing header coloured from the cover art, then a list of bio,
 * tracklist, one "more albums" carousel per artist and a scholar leaderboard, with inline comments
 * after them. onViewCreated builds the fragment-scoped AlbumViewModel and the group adapter, then
 * collects albumUiState; each Success state drives setAlbumHeader, the section setters and
 * setLoading(false). setLoading(false) links the artist names in the header and swaps the
 * RecyclerView adapter for a ConcatAdapter that appends comments. A second collector, started only
 * when the following feature is on, turns follow-state changes into snackbars and menu refreshes,
 * and onPrepareMenu reads the same state. The binding, group adapter and inline comments adapter
 * live only from view creation to onDestroyView, while the view model and the lazily built
 * comments presenter outlive view recreation.
 */
package com.jaldarix.android.flow.album

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ConcatAdapter
import com.jaldarix.android.R
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.comments.CurrentUser
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.databinding.FragmentAlbumBinding
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.comments.CommentsBottomSheet
import com.jaldarix.android.flow.comments.GeniusCommentsDataSource
import com.jaldarix.android.flow.comments.InlineCommentsAdapter
import com.jaldarix.android.flow.comments.VotesBottomSheetFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.calculateAlphaForRange
import com.jaldarix.android.util.GlideUtils
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.format.LinkSpan
import com.jaldarix.android.view.list.AlbumBioSection
import com.jaldarix.android.view.list.AlbumCarouselSection
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.LeaderboardSection
import com.jaldarix.android.view.list.TracklistSection
import com.jaldarix.android.view.list.item.ArtistBioItem
import com.jaldarix.android.view.list.item.FooterButtonItem
import com.jaldarix.android.view.list.item.FullWidthDividerItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.ScholarItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.list.item.TrackItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class AlbumFragment : RecyclerViewFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; every later access goes through ?. or an
     * early return, so callbacks that arrive after the view is gone do nothing.
     */
    private var _binding: FragmentAlbumBinding? = null

    /**
     * Read from the "content_id" argument in onCreateView and stays 0 until then; it is the id
     * used to load the album, open comments and filter the carousels.
     */
    var contentId = 0L
    /**
     * Becomes true after the first follow or unfollow snackbar that offers Undo; later snackbars
     * for this fragment instance show only the message, without the Undo action.
     */
    var undoShown = false

    //Comments
    private var inlineCommentsAdapter: InlineCommentsAdapter? = null
    /**
     * Guards setupInlineComments so the ConcatAdapter and presenter are set up once per view;
     * onDestroyView resets it so a recreated view sets them up again.
     */
    private var commentsInitialized = false
    /**
     * Stored once the cover palette is known and passed to the comments and votes sheets; it keeps
     * its initial value when the fallback background is used or the palette never completes.
     */
    private var albumHeaderColor: Int = Color.TRANSPARENT
    /**
     * Holds the toolbar content colour picked by loadAlbumGradient, black or white, for the same
     * bottom sheets.
     */
    private var albumHeaderContentColor: Int = 0

    // region Sections
    val albumBioSection = AlbumBioSection()
    /**
     * Container whose children are the per-artist carousels; it is cleared and refilled on each
     * Success state that carries albumsByArtists.
     */
    val allAlbumsSection = Section()
    /**
     * Whether a current user exists is checked once, when the fragment is constructed, and that
     * result is what this section receives.
     */
    private val tracklistSection = TracklistSection(DataProvider().currentUser().isNotNull())
    private val leaderboardSection = LeaderboardSection()
    // endregion

    lateinit var viewModel: AlbumViewModel
    /**
     * Cached copy of the base class adapter, taken in onViewCreated and dropped in onDestroyView.
     */
    private var _groupAdapter: GeniusGroupAdapter? = null

    /**
     * Built on first use and cleared only in onDestroy, so it survives view recreation and is
     * handed to CommentsBottomSheet as the shared presenter. Auth is requested only when the host
     * activity is a MainActivity; otherwise the request does nothing.
     */
    private val commentsPresenter by lazy {
        CommentsPresenter(
            dataSource = GeniusCommentsDataSource { requireContext().applicationContext },
            onRequiresAuth = { (activity as? MainActivity)?.showAuthFragment(false, false) }
        )
    }

    /**
     * Returns the cached adapter when there is one, otherwise falls back to the base class
     * adapter, for example before onViewCreated or after onDestroyView.
     */
    override fun getContentAdapter(): GeniusGroupAdapter {
        return _groupAdapter ?: super.getContentAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //TODO - determine if this is necessary?
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // root itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_album,
            container,
            false
        )

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed, so
        // scrollRange is the collapsed fraction from 0 to 1. For example, an offset of -300 with a
        // range of 400 gives 0.75.
        _binding?.appbarAlbum?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
            // The foreground alpha comes from calculateAlphaForRange applied to the collapsed
            // fraction with the bounds 0.5 and 1.
            _binding?.contentAlbumToolbarForeground?.alpha =
                calculateAlphaForRange(scrollRange, 0.5f, 1f)

            // The toolbar title shows only in the last fifth of the collapse.
            if (scrollRange > 0.8f) {
                _binding?.toolbarTitleTextView?.visibility = View.VISIBLE
                // Fades the title in across that fifth: a fraction of 0.9 gives (0.9 - 0.8) / 0.2
                // = 0.5, and 1.0 gives full opacity.
                val alpha = ((scrollRange - 0.8f) / 0.2f).coerceIn(0f, 1f)
                _binding?.toolbarTitleTextView?.alpha = alpha
            } else {
                _binding?.toolbarTitleTextView?.visibility = View.GONE
            }
        }

        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance or given an equivalent Bundle.
        contentId = requireArguments().getLong("content_id")

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen reloads only through the retry action of the error state, not through the
        // base class refresh control.
        setRefreshEnabled(false)

        //TODO remove non-VM updates
        val viewModelFactory =
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        // Scoped to this fragment, not to its view, so the loaded state is still there when the
        // view is recreated after a back navigation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlbumViewModel::class.java)

        // Must run before addSectionsToContentAdapter and setupInlineComments; both return without
        // doing anything while this is null.
        _groupAdapter = super.getContentAdapter()

        // Comments
        inlineCommentsAdapter =
            InlineCommentsAdapter(
                presenter = commentsPresenter,
                onViewAllClicked = { showCommentsSheet() },
                onInputFocused = private@{
                    // TODO: Launch BottomSheet with text box focused
                    return@private
                },
                onAuthorTapped = { authorId, annotationId ->
                    AnalyticsHandler.reportCommentAuthorTap(annotationId, authorId)
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(authorId))
                },
                onVoteCountClick = { commentId ->
                    showVotesBottomSheet(commentId)
                },
            )

        // The order of this list is the order of the sections on screen. Clearing first keeps a
        // recreated view from holding the sections twice.
        addSectionsToContentAdapter(
            listOf(
                albumBioSection,
                tracklistSection,
                allAlbumsSection,
                leaderboardSection
            )
        )

        // Read once, when the view is created; the error branch below uses this value, while the
        // retry action checks the network again at the time of the tap.
        val isOnline = NetworkUtil.isOnline(requireContext())

        // The view lifecycle scope stops these collectors when the view is destroyed. The handlers
        // reach views only through _binding?.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of the previous state when a new one arrives, and a
            // recreated view gets the current state again, which redraws everything from the view
            // model.
            viewModel.albumUiState.collectLatest { uiState ->
                when (uiState.screenState) {
                    AlbumScreenState.Loading -> {
                        setLoading(loading = true)
                    }

                    // An empty errorMessage falls back to the generic tap-to-retry text. The retry
                    // action reloads the whole album, not only the part that failed.
                    AlbumScreenState.Error -> {
                        if (!isOnline) {
                            makeNoNetworkSnackbar()
                        }
                        setErrorAndRetry(
                            uiState.errorMessage.ifEmpty {
                                getString(R.string.generic_error_tap_to_retry)
                            }
                        ) {
                            // TODO: It would be great if it didn't reset
                            // the whole view model everytime
                            setLoading(loading = true)
                            viewModel.loadAlbum(
                                contentId = contentId,
                                isNetworkAvailable = NetworkUtil.isOnline(requireContext())
                            )
                        }
                        // Hidden here because this branch does not go through setLoading(false),
                        // which is what hides the progress bar on success.
                        _binding?.progressBarAlbum?.visibility = View.GONE
                    }

                    AlbumScreenState.Success -> {
                        // Each part of a Success state may be null, and only the parts present are
                        // redrawn.
                        uiState.album?.let { album ->
                            setAlbumHeader(album)
                            albumBioSection.update(album)
                        }

                        uiState.tracklist?.let { tracklist ->
                            setTracklist(trackList = tracklist)
                        }

                        // Clearing before the loop keeps repeated Success states from stacking
                        // duplicate carousels.
                        uiState.albumsByArtists?.let { albumsByArtists ->
                            allAlbumsSection.clear()
                            albumsByArtists.forEach { (artist, tinyAlbumList) ->
                                setAlbumForArtist(
                                    artist = artist,
                                    albums = tinyAlbumList
                                )
                            }
                        }

                        uiState.leaderboard?.let { leaderboard ->
                            setLeaderboard(leaderboardList = leaderboard)
                        }

                        // Runs after the sections are filled; setLoading(false) is what links the
                        // artist names and attaches the inline comments.
                        setLoading(loading = false)
                    }
                }
            }
        }

        // Collect Following state
        if (Prefs.followingFeatureEnabled) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The when branches are checked in order, so a state that is loading is handled as
                // loading even if another flag is also set.
                viewModel.followableEntityUiState.collectLatest { state ->
                    when {
                        state.isLoading -> {
                            requireActivity().invalidateOptionsMenu()
                        }

                        state.isError -> {
                            // Show error snackbar
                            snackbarManager?.makeSnackbar(state.errorMessage)?.show()
                        }

                        // The Undo action calls onFollowAlbumToggled, which toggles the follow
                        // back. Undo is offered only the first time for this fragment instance;
                        // after that undoShown stays true and only the message is shown.
                        state.followingChanged -> {
                            val albumName = viewModel.currentAlbum?.name ?: ""
                            if (state.isFollowing) {
                                // Show album is followed snackbar
                                requireActivity().invalidateOptionsMenu()
                                val snackbarText = getString(R.string.follow_album_success, albumName)

                                if (undoShown) {
                                    snackbarManager?.makeSnackbar(
                                        snackbarText
                                    )?.show()
                                } else {
                                    snackbarManager?.let { notNullSnackbarManager ->
                                        notNullSnackbarManager.makeSnackbar(
                                            snackbarText,
                                            getString(R.string.undo),
                                            {
                                                viewModel.onFollowAlbumToggled()
                                            }
                                        )?.show()
                                    }

                                    undoShown = true
                                }
                            } else {
                                // Show album is unfollowed snackbar
                                requireActivity().invalidateOptionsMenu()

                                val snackbarText = getString(R.string.unfollow_album_success, albumName)
                                if (undoShown) {
                                    snackbarManager?.makeSnackbar(
                                        snackbarText
                                    )?.show()
                                } else {
                                    snackbarManager?.let { notNullSnackbarManager ->
                                        notNullSnackbarManager.makeSnackbar(
                                            snackbarText,
                                            getString(R.string.undo),
                                            {
                                                viewModel.onFollowAlbumToggled()
                                            }
                                        )?.show()
                                    }

                                    undoShown = true
                                }
                            }
                            // Called once per followingChanged state, after whichever snackbar was
                            // made.
                            viewModel.snackbarShown()
                        }

                        else -> {
                            // A state that is neither loading, error nor changed refreshes the
                            // menu only when following, so the menu shows the followed icon.
                            if (state.isFollowing) {
                                requireActivity().invalidateOptionsMenu()
                            }
                        }
                    }
                }
            }
        }


        // Request album only when not already loaded (initial entry)
        if (viewModel.albumUiState.value.album == null) {
            // Skipped when the fragment-scoped view model already holds an album, as after view
            // recreation; the collector above then redraws from that state.
            viewModel.loadAlbum(
                contentId = contentId,
                isNetworkAvailable = isOnline
            )
        }
    }

    /**
     * Drops every object tied to the destroyed view. The presenter is kept, because it is cleared
     * only in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _groupAdapter = null

        // Comments
        inlineCommentsAdapter = null
        commentsInitialized = false
    }

    override fun onDestroy() {
        super.onDestroy()
        commentsPresenter.onCleared()
    }

    /**
     * Clears old sections and adds all new sections
     */
    private fun addSectionsToContentAdapter(sections: List<Group>) {
        // Does nothing when the adapter is not cached yet.
        _groupAdapter?.let {
            it.clear()
            it.addAll(sections)
        }
    }

    /**
     * Fills the header text and metadata row from the album, then starts the colouring: a cover
     * URL leads to loadAlbumGradient, and a null one leads to the fallback background.
     */
    fun setAlbumHeader(album: Album) {
        val tiny = album.tiny

        _binding?.toolbarTitleTextView?.text = tiny.name
        _binding?.albumTitle?.text = tiny.name

        // Plain names only at this point; setLoading(false) replaces them with tappable links per
        // artist.
        if (tiny.primaryArtists != null && tiny.primaryArtists?.isNotEmpty() == true) {
            _binding?.textAlbumToolbarArtist?.text = tiny.primaryArtistNames ?: ""
        }

        _binding?.albumMetadataRow?.visibility = View.VISIBLE

        val releaseDateFormatted = album.releaseDateForDisplay
        if (!releaseDateFormatted.isNullOrEmpty()) {
            _binding?.textAlbumReleaseDate?.visibility = View.VISIBLE
            _binding?.textAlbumReleaseDate?.text = releaseDateFormatted
        } else {
            _binding?.textAlbumReleaseDate?.visibility = View.GONE
        }

        // The views count sits at the start of the row with no margin when the release date is
        // hidden, and gets spacing_small after it when the date is shown.
        _binding?.textAlbumViews?.text = TextUtil.formatLargeNumber(album.songPageviews)
        (_binding?.textAlbumViews?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = if (!releaseDateFormatted.isNullOrEmpty()) {
                resources.getDimensionPixelSize(R.dimen.spacing_small)
            } else {
                0
            }
        }

        // With no comments the counter is hidden; otherwise tapping it opens the comments sheet,
        // as the inline "view all" does.
        if (album.commentCount > 0) {
            _binding?.textAlbumComments?.visibility = View.VISIBLE
            _binding?.textAlbumComments?.text = album.commentCount.toString()
            _binding?.textAlbumComments?.setOnClickListener { showCommentsSheet() }
            _binding?.textAlbumComments?.let {
                AccessibilityUtils.increaseTouchTargetSizeCompat(it)
            }
        } else {
            _binding?.textAlbumComments?.visibility = View.GONE
        }

        val coverArtUrl = tiny.coverArtUrl
        if (coverArtUrl != null) {
            loadAlbumGradient(coverArtUrl)
        } else {
            showFallbackBackground()
        }
    }

    /**
     * An empty URL only paints the gradient black and skips the image load. Otherwise Glide loads
     * the cover into the toolbar image, and Palette then derives the header colours on its own
     * callback. A failed load uses the fallback background.
     */
    private fun loadAlbumGradient(covertArtUrl: String) {
        // Ensure UI is still valid before updating
        if (_binding == null) return

        if (covertArtUrl.isEmpty()) {
            _binding?.backgroundGradient?.setBackgroundColor(Color.BLACK)
            return
        }

        val targetImageView = _binding?.imageAlbumToolbarArt ?: return

        GlideUtils.setImageFromGlideAndGetBitmap(
            targetImageView,
            covertArtUrl,
            error = {
                showFallbackBackground()
            }
        ) { bitmap ->
            Palette.from(bitmap).generate { palette ->
                if (palette == null || context == null) return@generate

                // Each colour falls back in two steps: vibrant to muted to black, and dark vibrant
                // to dark muted to black. Transparent is the marker for a swatch that Palette did
                // not find.
                var vibrantColor = palette.getVibrantColor(Color.TRANSPARENT)
                var darkVibrantColor = palette.getDarkVibrantColor(Color.TRANSPARENT)

                if (vibrantColor == Color.TRANSPARENT) {
                    vibrantColor = palette.getMutedColor(Color.BLACK)
                }

                if (darkVibrantColor == Color.TRANSPARENT) {
                    darkVibrantColor = palette.getDarkMutedColor(Color.BLACK)
                }

                // create gradient from the vibrant and dark vibrant colors
                val gradientBackground = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(vibrantColor, darkVibrantColor)
                ).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    shape = GradientDrawable.RECTANGLE
                }

                // white if it contrasts enough with the dark vibrant color, otherwise black
                var contentColor = if (AccessibilityUtils.isContrastSufficient(
                        darkVibrantColor,
                        Color.WHITE,
                        AccessibilityUtils.ContrastLevel.AA_LARGE
                    )
                ) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }

                // stay on the content color if it passes against the vibrant color,
                // otherwise switch between white and black
                val toolbarContentColor =
                    if (AccessibilityUtils.isContrastSufficient(
                            vibrantColor,
                            contentColor,
                            AccessibilityUtils.ContrastLevel.AA_LARGE
                        )
                    ) {
                        contentColor
                    } else if (contentColor == Color.WHITE) {
                        Color.BLACK
                    } else {
                        Color.WHITE
                    }

                _binding?.toolbar?.setBackgroundColor(vibrantColor)
                _binding?.toolbarTitleTextView?.setTextColor(toolbarContentColor)

                // only apply to content overflow menu
                // default toolbar icons are already handled.
                toolbarManager?.tintToolbarContent(toolbarContentColor)

                _binding?.albumTitle?.setTextColor(contentColor)
                _binding?.textAlbumToolbarArtist?.setTextColor(contentColor)

                setMetadataRowColors(contentColor)

                _binding?.backgroundGradient?.background = gradientBackground

                _binding?.imageAlbumToolbarArt?.visibility = View.VISIBLE

                // Saved for the comments and votes sheets, and the menu is invalidated so
                // onPrepareMenu runs again under the new toolbar colours.
                albumHeaderColor = vibrantColor
                albumHeaderContentColor = toolbarContentColor
                toolbarManager?.setCustomToolbarColor(vibrantColor, toolbarContentColor)
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    /**
     * Used when the cover URL is null or the image fails to load: default cover art, a grey
     * background, transparent toolbar and scrim, and black text and icons throughout. It does
     * nothing when the view or context is gone.
     */
    private fun showFallbackBackground() {
        val binding = _binding ?: return
        val context = context ?: return

        binding.imageAlbumToolbarArt.background =
            ContextCompat.getDrawable(context, R.drawable.default_cover_image)

        binding.contentAlbumToolbarBackground.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.grey_2
            )
        )

        binding.toolbarAlbumCollapsing.setContentScrimColor(Color.TRANSPARENT)

        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        binding.backgroundGradient.background = null
        binding.toolbar.background = null

        // Paint all text black
        binding.textAlbumToolbarArtist.setTextColor(Color.BLACK)
        binding.toolbarTitleTextView.setTextColor(Color.BLACK)
        binding.albumTitle.setTextColor(Color.BLACK)
        setMetadataRowColors(Color.BLACK)
        toolbarManager?.tintToolbarContent(Color.BLACK)
    }

    /**
     * Applies one colour to the text and compound drawable tint of the three metadata views. The
     * label and divider use black_alpha50 when the colour is black and white_alpha50 for any other
     * colour.
     */
    private fun setMetadataRowColors(textColor: Int) {
        val binding = _binding ?: return
        val context = context ?: return

        binding.textAlbumReleaseDate.setTextColor(textColor)
        binding.textAlbumViews.setTextColor(textColor)
        binding.textAlbumComments.setTextColor(textColor)

        binding.textAlbumReleaseDate.compoundDrawableTintList = ColorStateList.valueOf(textColor)
        binding.textAlbumViews.compoundDrawableTintList = ColorStateList.valueOf(textColor)
        binding.textAlbumComments.compoundDrawableTintList = ColorStateList.valueOf(textColor)

        val labelAndDividerColor = if (textColor == Color.BLACK) {
            ContextCompat.getColor(context, R.color.black_alpha50)
        } else {
            ContextCompat.getColor(context, R.color.white_alpha50)
        }

        binding.textAlbumLabel.setTextColor(labelAndDividerColor)
        binding.albumHeaderDivider.setBackgroundColor(labelAndDividerColor)
    }

    /**
     * Sets the plain names first so the TextView can lay them out, then measures once in a global
     * layout listener and rebuilds the text as links. When the text wraps to two or more lines,
     * the cut point is four characters before the end of the second line; otherwise -1 means no
     * cut.
     */
    private fun setPrimaryArtistsInHeader(primaryArtistNames: String, artists: List<TinyArtist>) {
        _binding?.textAlbumToolbarArtist?.text = primaryArtistNames
        _binding?.textAlbumToolbarArtist?.let {
            AccessibilityUtils.increaseTouchTargetSize(it)
        }

        _binding?.textAlbumToolbarArtist?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Any exception during measuring is reported rather than thrown, and finally
                // removes the listener so it runs only once.
                try {
                    val layout = _binding!!.textAlbumToolbarArtist.layout
                    if (layout.lineCount >= 2) {
                        val line0end = layout.getLineEnd(1)
                        setPrimaryArtistsInHeader(artists, line0end - 4)
                    } else {
                        setPrimaryArtistsInHeader(artists, -1)
                    }
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }finally {
                    _binding?.textAlbumToolbarArtist?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }

        })
    }

    /**
     * Builds "A, B & C" from the artist names, cuts it to maxTextLength plus "..." when it is
     * longer, and adds one link span per artist that opens that artist's page.
     */
    private fun setPrimaryArtistsInHeader(artists: List<TinyArtist>, maxTextLength: Int) {
        val artistsNames = artists.map { it.name.orEmpty() }

        // A single artist gives the name alone, and two give "A & B".
        var referentTextArtists = if (artistsNames.size > 1) {
            val firstPart = artistsNames.dropLast(1).joinToString(", ")
            val lastPart = artistsNames.last()
            "$firstPart & $lastPart"
        } else {
            artistsNames.first()
        }

        // Truncate if needed
        if (maxTextLength != -1 && referentTextArtists.length - 1 >= maxTextLength) {
            referentTextArtists =
                referentTextArtists.substring(0, maxTextLength) + "..."
        }

        val spannableString = SpannableString(referentTextArtists)
        var currentStartIndex = 0
        // currentStartIndex follows each name's offset in the joined text. For "A, BB & C" the
        // spans cover 0 to 1, 3 to 5 and 8 to 9, because ", " adds 2 after every name but the last
        // two, and " & " adds 3 after the second to last.
        for (index in artistsNames.indices) {
            val artistName = artistsNames[index]
            val endIndex = artistName.length
            val artistId = artists[index].id
            
            val spanContext = _binding?.root?.context ?: return
            val artistSpan = object : LinkSpan(spanContext) {
                override fun onClick(widget: View) {
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().artistWithId(artistId))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }
            
            // A name that runs past the cut gets a span clipped at maxTextLength, and the loop
            // stops. With a limit of 4, "A" spans 0 to 1, "BB" spans 3 to 4, and "C" gets no span.
            if (maxTextLength != -1 && endIndex + currentStartIndex > maxTextLength) {
                spannableString.setSpan(
                    artistSpan,
                    currentStartIndex,
                    maxTextLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                break
            }
            spannableString.setSpan(
                artistSpan,
                currentStartIndex,
                currentStartIndex + endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (index < artistsNames.size - 2) {
                currentStartIndex += endIndex + 2 // +2 length for ", "
            } else if (index == artistsNames.size - 2) {
                currentStartIndex += endIndex + 3 // +3 length for " & "
            }
        }
        _binding?.textAlbumToolbarArtist?.text = spannableString
        // Link spans respond to taps only with a movement method set on the TextView.
        _binding?.textAlbumToolbarArtist?.movementMethod = LinkTouchMovementMethod()
    }

    /**
     * @param trackList The track list for the album
     */
    internal fun setTracklist(trackList: TrackList) {
        // Header and footer are set again on every call and then the tracks are replaced, so
        // repeated Success states leave one header and one footer.
        tracklistSection.setHeader(HeaderItem(getString(R.string.tracklist)))
        tracklistSection.setFooter(FooterItem(true, resources.getDimensionPixelSize(R.dimen.spacing_half)))
        tracklistSection.update(trackList)
    }

    /**
     * @param artist The artist to filter/remove from the albums
     * @param albums A list of albums for that artist
     */
    internal fun setAlbumForArtist(artist: TinyArtist, albums: TinyAlbumList) {
        //TODO: Sort by most recent and only include albums where current artist is the primary artist
        val albumsForArtistSection = AlbumCarouselSection(requireContext()).apply {
            updateFilteringById(
                albums = albums,
                currentAlbumId = contentId,
                tinyArtist = artist
            )
        }
        albumsForArtistSection.setHeader(
            HeaderItem(
                getString(
                    R.string.more_albums_by,
                    artist.name
                )
            )
        )

        val viewAllButton = getString(R.string.view_all_artist_albums, artist.name)

        // The footer's buttonId carries the artist id, which onItemClick uses to open that
        // artist's album list.
        albumsForArtistSection.setFooter(
            FooterButtonItem(
                text = viewAllButton,
                buttonId = artist.id
            )
        )

        allAlbumsSection.add(albumsForArtistSection)
    }

    /**
     * @param leaderboardList - The leaderboard for this album
     */
    internal fun setLeaderboard(leaderboardList: LeaderboardList) {
        // The header falls back to an empty album name when no album is loaded yet.
        val header = getString(
            R.string.top_album_scholars,
            viewModel.currentAlbum?.name ?: ""
        )
        leaderboardSection.setHeader(HeaderItem(header))
        leaderboardSection.add(SpacerItem(DisplayUtil.dpToPx(context, 20)))
        leaderboardSection.setFooter(FullWidthDividerItem())
        leaderboardSection.update(leaderboardList)
    }

    /**
     * Toggles state into/out of loading
     * @param loading whether the state set should be loading or not
     */
    fun setLoading(loading: Boolean) {
        // While loading, the app bar and cover are hidden behind the progress bar. Leaving loading
        // shows them, links the artist names, attaches the inline comments, and moves
        // accessibility focus to the cover, whose description is the album name followed by the
        // album_cover text.
        setShown()
        if (loading) {
            _binding?.appbarAlbum?.visibility = View.GONE
            _binding?.imageAlbumToolbarArt?.visibility = View.GONE
            _binding?.progressBarAlbum?.visibility = View.VISIBLE
        } else {
            _binding?.appbarAlbum?.visibility = View.VISIBLE
            _binding?.imageAlbumToolbarArt?.visibility = View.VISIBLE
            // set artists in header if album is loaded.
            viewModel.currentAlbum?.let { currentAlbum ->
                currentAlbum.primaryArtists?.let { primaryArtists ->
                    setPrimaryArtistsInHeader(currentAlbum.primaryArtistNames ?: "", primaryArtists)
                }
            }

            setupInlineComments()

            _binding?.progressBarAlbum?.visibility = View.GONE
            _binding?.imageAlbumToolbarArt?.contentDescription =
                "${viewModel.currentAlbum?.name}, ${getString(R.string.album_cover)}"
            _binding?.imageAlbumToolbarArt?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        // ScholarItem opens the user, FooterButtonItem opens the artist's albums by buttonId, and
        // TrackItem opens the song, using id 0 when the track has no song. ArtistBioItem opens the
        // album's description annotation only when one exists. super runs for every item
        // afterwards.
        when (item) {
            is ScholarItem -> {
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder().userWithId(item.userId)
                )
            }
            is FooterButtonItem -> {
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder().albumsByArtistWithId(item.buttonId)
                )
            }
            is TrackItem -> {
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder().songWithId(
                        item.track.song?.id ?: 0L
                    )
                )
            }
            is ArtistBioItem -> {
                viewModel.currentAlbum?.let { currentAlbum ->
                    currentAlbum.descriptionAnnotation?.let { descriptionAnnotation ->
                        val referentId = descriptionAnnotation.id
                        // These params tell the referent screen which album the annotation belongs
                        // to, that it is a bio, and the title to show.
                        val routeContext = RouteContext.standard().apply {
                            setParam("parent_id", currentAlbum.id.toString())
                            setParam("is_album_or_artist_bio" , "true")
                            setParam("title", currentAlbum.name)
                        }
                        NavigatorManager.navigateTo(
                            NavigatorManager.getRouteBuilder().referentWithId(referentId),
                            routeContext
                        )
                    }
                }
            }
        }
        super.onItemClick(item, v)
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()

        // Share is offered only while online; follow is offered only when the feature is on and
        // the device is online.
        if (NetworkUtil.isOnline(requireContext())) {
            toolbarManager?.showShareOptionMenu()
        }
        if (Prefs.followingFeatureEnabled) {
            val isOnline = NetworkUtil.isOnline(requireContext())
            if (isOnline) {
                toolbarManager?.showFollowOptionMenu()
                val menuItemFollow = menu.findItem(R.id.action_follow)
                // While a follow request is running the title is emptied, and the disabled heart
                // is shown only when the album's follow state is already known.
                if (viewModel.followableEntityUiState.value.isLoading) {
                    menuItemFollow.title = ""
                    if (viewModel.currentAlbum?.currentUserMetadata?.interactions?.isFollowing != null) {
                        menuItemFollow.setIcon(R.drawable.ic_heart_unsaved_disabled)
                    }
                } else {
                    if (viewModel.followableEntityUiState.value.isFollowing) {
                        menuItemFollow.setTitle(R.string.followed)
                        menuItemFollow.setIcon(R.drawable.ic_following)
                    } else {
                        menuItemFollow.setTitle(R.string.follow_album)
                        menuItemFollow.setIcon(R.drawable.ic_heart_unsaved)
                    }
                }
            }
        }
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_share -> {
                shareAlbum()
                return true
            }
            // Returning false while a follow request is in flight leaves the tap unconsumed and
            // starts no second toggle. Without a signed-in user the auth screen opens instead.
            R.id.action_follow -> {
                val currentUser = DataProvider().currentUser()
                if (currentUser != null ) {
                    if (viewModel.followableEntityUiState.value.isLoading) {
                        return false
                    }
                    viewModel.onFollowAlbumToggled()
                } else {
                    val mainActivity = activity as MainActivity
                    mainActivity.showAuthFragment(false, false)
                }
                return true
            }
        }
        return super.onMenuItemSelected(menuItem)
    }

    /**
     * Shares text of the form "Artists - Album: url" and reports the share; nothing happens before
     * an album is loaded.
     */
    private fun shareAlbum() {
        viewModel.currentAlbum?.let { album ->
            val subject =
                "${album.primaryArtistNames} - ${album.name}"
            ShareUtil.shareText(requireContext(), "$subject: ${album.url}")
            viewModel.reportAlbumShare()
        }
    }

    /**
     * setRefreshEnabled(false) is called in onViewCreated; reloads go through the retry action of
     * the error state.
     */
    override fun onRefresh() {
        // Intentionally empty
    }

    /**
     * Passes the same presenter the inline list uses, so both views show one comments state, along
     * with the header colours saved by loadAlbumGradient.
     */
    fun showCommentsSheet() {
        val commentsBottomSheet = CommentsBottomSheet.newInstance(
            target = CommentsTarget.Album(id = contentId),
            sharedPresenter = commentsPresenter,
            headerColor = albumHeaderColor,
            headerContentColor = albumHeaderContentColor
        )
        commentsBottomSheet.show(childFragmentManager, "CommentsBottomSheet")
    }

    /**
     * Runs on every setLoading(false) but does its work once per view. It returns early, without
     * setting the flag, when the adapters are not ready, so a later call can try again.
     */
    private fun setupInlineComments() {
        if (commentsInitialized) return

        val mainAdapter = _groupAdapter ?: return
        val commentsAdapter = inlineCommentsAdapter ?: return

        // Set up ConcatAdapter with main content + comments section
        val concatAdapter = ConcatAdapter(mainAdapter, commentsAdapter)
        // From here on the RecyclerView shows the album sections first and the comments after
        // them.
        recyclerView?.adapter = concatAdapter

        // Open comments presenter for this album
        commentsPresenter.onOpen(CommentsTarget.Album(contentId))

        // Set the current user
        val currentUser = DataProvider().currentUser()?.let { user ->
            CurrentUser(
                id = user.id.toString(),
                name = user.name ?: "",
                avatarUrl = user.avatar?.medium?.url ?: "",
                role = RoleUtil.getHumanReadableRoleFromKey(user.roleForDisplay ?: ""),
                roleIcon = RoleUtil.getBadgeDrawable(user.roleForDisplay),
            )
        }
        // A null user is passed when nobody is signed in.
        commentsPresenter.onUserChanged(currentUser)

        commentsInitialized = true
    }

    /**
     * commentId must be a numeric string; toLong throws NumberFormatException otherwise.
     */
    private fun showVotesBottomSheet(commentId: String) {
        VotesBottomSheetFragment.newInstance(
            voteableType = "comment",
            voteableId = commentId.toLong(),
            headerColor = albumHeaderColor,
            headerContentColor = albumHeaderContentColor
        ).show(childFragmentManager, "VotesBottomSheet")
    }

    companion object {
        /**
         * Stores the id under the "content_id" key that onCreateView reads with requireArguments.
         */
        fun newInstance(albumId: Long) =
            AlbumFragment().apply {
                arguments = Bundle().apply { putLong("content_id", albumId) }
            }
    }
}
