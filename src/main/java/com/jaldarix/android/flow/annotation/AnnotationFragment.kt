/*
 * Shows one referent's annotations as a scrolling list, with inline comments, sharing, voting and
 * edit/delete actions. The referent comes from the view model if it is already held, from the
 * local database when offline, or from the network when online; network results arrive through
 * observed LiveData and end in showContent. showContent picks a layout by annotation count, and
 * both layouts rebuild the shared sections list: setHeader first, then one Section per annotation
 * plus at most one ad, then the whole list replaces the adapter's contents. A comments presenter
 * lives as long as the fragment and is shared by the inline comments adapter and the comments
 * bottom sheet.
 */
package com.jaldarix.android.flow.annotation

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdConfig
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.MLAdViewItem
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.comments.CurrentUser
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.FragmentAnnotationBinding
import com.jaldarix.android.flow.annotationedit.EditAnnotationFragment
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.auth.AuthViewModel
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.comments.CommentsBottomSheet
import com.jaldarix.android.flow.comments.GeniusCommentsDataSource
import com.jaldarix.android.flow.comments.InlineCommentsAdapter
import com.jaldarix.android.flow.comments.VotesBottomSheetFragment
import com.jaldarix.android.flow.comments.slugToTitle
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.GeniusSnackbar
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.item.AnnotationButtonsItem
import com.jaldarix.android.view.list.item.AnnotationEditDeleteItem
import com.jaldarix.android.view.list.item.AnnotationHeaderItem
import com.jaldarix.android.view.list.item.AnnotationTitleItem
import com.jaldarix.android.view.list.item.AnnotationUnreviewedItem
import com.jaldarix.android.view.list.item.ContentSpacerItem
import com.jaldarix.android.view.list.item.CosignerItem
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.TextItem
import com.jaldarix.android.view.list.item.VerifiedByItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.safedk.android.utils.Logger
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnnotationFragment : RecyclerViewFragment() {

    /**
     * Scoped to this fragment, so a referent it holds survives view recreation and is reused in
     * onViewCreated without refetching.
     */
    private lateinit var annotationViewModel: AnnotationViewModel
    /**
     * Scoped to the activity; supplies the song colours used by the header and the contributors
     * screen.
     */
    private lateinit var songViewModel: SongViewModel
    private lateinit var authViewModel: AuthViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so later uses go through safe calls.
     */
    private var binding: FragmentAnnotationBinding? = null
    /**
     * Set by createAdapter, or read back from the RecyclerView in onViewCreated; cleared in
     * onDestroyView.
     */
    private var _groupAdapter: GeniusGroupAdapter? = null

    /**
     * Read from the arguments in onViewCreated; while either bio flag is set, setHeader adds no
     * header item and setHeaderFocus moves TalkBack focus to the toolbar title.
     */
    private var isSongBio = false
    private var isAlbumOrArtistBio = false

    private var title = ""

    /**
     * Items for the current build of the list; both layout methods clear it, append to it in
     * order, and then hand it to the adapter in one addAll.
     */
    private val sections = mutableListOf<Group>()

    /**
     * Reset at the start of each build so that addAdContent inserts exactly one ad per build.
     */
    private var adAdded = false

    private var annotationHeader: AnnotationHeaderItem? = null

    /**
     * Starts as the id passed to newInstance; showContent replaces it with the loaded referent's
     * id.
     */
    private var contentId: Long = 0L
    /** Opened by an annotation id (the annotations/:id route) until its referent is loaded. */
    private var byAnnotation = false

    /**
     * Header colours chosen by setHeader, passed on to the comments and votes bottom sheets so
     * their headers match.
     */
    private var primaryColor = 0
    private var headerTextColor: Int = 0

    private var inlineCommentsAdapter: InlineCommentsAdapter? = null

    /**
     * Created on first use and kept until onDestroy clears it; its onRequiresAuth callback opens
     * the sign-up page of the auth sheet.
     */
    internal val commentsPresenter: CommentsPresenter by lazy {
        CommentsPresenter(
            GeniusCommentsDataSource(
                getContext = { requireContext().applicationContext },
            ),
            onRequiresAuth = {
                val authBottomSheet = AuthBottomSheet()
                authBottomSheet.configureBeforeShow(false, AuthBottomSheet.Page.SIGN_UP, false)
                authBottomSheet.show(childFragmentManager, "auth")
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate; the "content_id" key matches the literal used
        // in newInstance.
        contentId = requireArguments().getLong("content_id")
        byAnnotation = requireArguments().getBoolean(BY_ANNOTATION)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnotationBinding.inflate(layoutInflater)

        // An id of 0 means none was supplied, so the screen navigates back straight away, although
        // the view is still inflated and returned.
        if (contentId == 0L) {
            NavigatorManager.goBack()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset to CUSTOM here; the offline error path below switches it to YELLOW.
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        // Pull-to-refresh is off, which is why onRefresh does nothing.
        setRefreshEnabled(false)

        toolbarManager?.showUpButton()

        // initialize annotation VM
        annotationViewModel = ViewModelProvider(
            this,
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations),
        )[AnnotationViewModel::class.java]

        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[SongViewModel::class.java]

        authViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(),
        )[AuthViewModel::class.java]

        // show loading
        showLoading()

        // Observers are registered before any fetch starts, so the result of getReferent below is
        // not missed.
        observeAnnotationData()

        // createAdapter normally sets this already; this covers the case where the RecyclerView
        // kept an adapter from an earlier view.
        if (_groupAdapter == null) {
            _groupAdapter = recyclerView?.adapter as? GeniusGroupAdapter
        }

        val dataProvider = DataProvider()
        val currentUser = dataProvider.currentUser()
        // The formatter receives contentId as it stands at this point, before showContent can
        // replace it.
        listItemFactory = ListItemFactory(
            linkTouchMovementMethod,
            TextFormatter(context, currentUser, contentId),
            null,
        )

        val args = arguments

        isSongBio = args?.getBoolean(IS_SONG_BIO) ?: false
        isAlbumOrArtistBio = args?.getBoolean(IS_ALBUM_OR_ARTIST_BIO) ?: false

        args?.getLong(SONG_ID)

        title = args?.getString(TITLE) ?: ""

        // Initialize header with no referent; it is set again once the referent is loaded
        setHeader(null)

        // Check if an annotation was already downloaded, and display it
        val existingAnnotation = annotationViewModel.referent
        // The referent was kept across view recreation, so it is shown again without a network or
        // database call.
        if (existingAnnotation != null) {
            showContent(existingAnnotation)
            return
        }

        // An annotation was not previously downloaded, it must be fetched.
        if (!NetworkUtil.isOnline(requireContext())) {
            // if it isn't in the annotationViewModel
            // look into the database to see if we have it
            val referent = if (byAnnotation) null else annotationViewModel.getReferentFromDatabase(contentId)
            // When the screen was opened by annotation id, contentId is not a referent id, so the
            // database lookup is skipped and this falls through to the error screen.
            if (referent != null) {
                // if we get it, show it
                showContent(referent)
            } else {
                // else show error screen
                screenTheme = ToolbarManager.ToolbarStyle.YELLOW
                // Rebuilds the menu; onPrepareMenu leaves out the share item because the device is
                // offline.
                requireActivity().invalidateOptionsMenu()
                setErrorAndRetry(getString(R.string.generic_network_error)) { reload() }
            }
            return
        }

        // we are online, go ahead and try getting the annotation, and deal with the network response
        // inside this function
        annotationViewModel.getReferent(contentId, byAnnotation)
    }

    /**
     * The share item is offered only while online.
     */
    override fun onPrepareMenu(menu: Menu) {
        if (NetworkUtil.isOnline(requireContext())) {
            toolbarManager?.showShareOptionMenu()
        }
        super.onPrepareMenu(menu)
    }

    /**
     * Also records the adapter in _groupAdapter, which getContentAdapter returns and
     * setupInlineComments wraps.
     */
    override fun createAdapter(): GeniusGroupAdapter {
        return GeniusGroupAdapter(this).apply {
            spanCount = 1
            _groupAdapter = this
        }
    }

    override fun getContentAdapter(): GeniusGroupAdapter? {
        return _groupAdapter
    }

    /**
     * Drops everything tied to this view; commentsPresenter is kept because it belongs to the
     * fragment, not the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        _groupAdapter = null
        inlineCommentsAdapter = null
        listItemFactory = null
        adAdded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is cleared only when the fragment itself is destroyed, not when only its
        // view is.
        commentsPresenter.onCleared()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Shares plain text made of the referent's share message and URL; the event is consumed
        // even when no referent is loaded yet.
        if (menuItem.itemId == R.id.action_share) {
            val referent = annotationViewModel.referent
            if (referent != null) {
                val osTwitterShareMessage =
                    "${referent.twitterShareMessage} ${referent.url}"
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, osTwitterShareMessage)
                    type = "text/plain"
                }
                // Routes the chooser-less send intent through the wrapper in the companion object,
                // which ignores a null intent.
                safedk_AnnotationFragment_startActivity_8a1be35cc31a7008d1dab8d68d3636f1(this, sendIntent)
                annotationViewModel.reportReferentShare(referent)
            }
            return true
        }

        return super.onMenuItemSelected(menuItem)
    }

    /**
     * Empties both the local list and the adapter before fetching, so the rebuilt list does not
     * repeat old items; called by retry, after login and on return from editing.
     */
    private fun reload() {
        sections.clear()
        _groupAdapter?.clear()
        showLoading()
        annotationViewModel.getReferent(contentId, byAnnotation)
    }

    /**
     * The scroll view is hidden while loading and shown again by hideLoading; both update the base
     * class state and redraw for it.
     */
    private fun showLoading() {
        binding?.scrollView?.visibility = View.GONE
        state = STATE.LOADING
        refreshViewForState()
    }

    private fun hideLoading() {
        binding?.scrollView?.visibility = View.VISIBLE
        state = STATE.SHOWN
        refreshViewForState()
    }

    private fun observeAnnotationData() {
        // A successful load is reported to analytics before the content is built.
        annotationViewModel.annotationResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Failure -> setErrorAndRetry(getString(R.string.generic_error)) { reload() }
                Resource.ShowLoading -> showLoading()
                Resource.HideLoading -> hideLoading()
                is Resource.Success -> {
                    annotationViewModel.reportReferentOpen(result.data)
                    showContent(result.data)
                }
            }
        }

        // The delete result arrives here after confirmDeleteAnnotation; on success the screen
        // leaves, because its annotation no longer exists.
        annotationViewModel.deleteAnnotationResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                Resource.ShowLoading -> showLoading()
                is Resource.Success -> {
                    snackbarManager?.makeSnackbar(
                        getString(R.string.annotation_deleted),
                        style = GeniusSnackbar.SnackbarStyle.GREEN,
                        icon = GeniusSnackbar.SnackbarIcon.CHECK,
                    )
                    NavigatorManager.goBack()
                }

                is Resource.Failure -> {
                    hideLoading()
                    snackbarManager?.makeSnackbar(getString(R.string.generic_error))
                }

                // Ignored, since the Failure branch hides loading itself and the Success branch
                // navigates away.
                Resource.HideLoading -> {}
            }
        }

        // After login, the list is rebuilt, so items that depend on the user (in-progress text,
        // edit/delete) are worked out again.
        authViewModel.justLoggedIn.observe(viewLifecycleOwner) { justLoggedIn ->
            if (justLoggedIn) reload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set by the edit action before it navigates to the editor; clearing it first makes the
        // reload happen once on return.
        if (annotationViewModel.pendingRefresh) {
            annotationViewModel.pendingRefresh = false
            reload()
        }
    }

    private fun showContent(referent: Referent) {
        // Opened by an annotation id, the screen goes on as its referent's (reload, edit).
        contentId = referent.id
        byAnnotation = false
        // Two or more annotations use the stacked layout; zero or one use the single layout, which
        // for zero shows only the header.
        if (referent.annotations.size > 1) {
            showMultipleAnnotations(referent)
        } else {
            showSingleAnnotation(referent)
        }
    }

    private fun setHeaderFocus() {
        if (isSongBio || isAlbumOrArtistBio) {
            // Posted so that focus is requested after the new list and toolbar text have been laid
            // out.
            binding?.toolbarTitleTextView?.post {
                binding?.toolbarTitleTextView?.let { toolbarTitleTextView ->
                    AccessibilityUtils.focusForTalkBack(toolbarTitleTextView, true)
                }
            }
        }
    }

    /**
     * Only this layout offers edit/delete and inline comments under the list; the stacked layout
     * gives each annotation a button instead.
     */
    private fun showSingleAnnotation(referent: Referent) {
        sections.clear()
        adAdded = false

        setHeader(referent)

        val annotation = referent.annotations.firstOrNull()
        if (annotation != null) {
            addAnnotationContent(annotation, withEditDelete = true)
            addAdContent()
            sections.add(ContentSpacerItem(12))
            setupInlineComments(annotation)
        }

        // The whole adapter is replaced, so repeated calls never duplicate items.
        contentAdapter?.clear()
        contentAdapter?.addAll(sections)
        hideLoading()

        setHeaderFocus()
    }

    private fun showMultipleAnnotations(referent: Referent) {
        sections.clear()
        adAdded = false

        setHeader(referent)

        for (annotation in referent.annotations) {

            // This leaves out a separator before the first annotation. With a header, the list
            // holds 1 item then, and section, ad, spacer and button bring it to 5, so the second
            // annotation gets a footer. Without a header it holds 0, then 4.
            if (sections.size > 1) {
                sections.add(FooterItem(true))
            }

            addAnnotationContent(annotation)
            addAdContent()
            sections.add(ContentSpacerItem(12))
            // The annotation id is placed in the identifier; onItemClick parses it back out to
            // open that annotation's comments.
            sections.add(
                GeniusButtonV7Item(
                    identifier = "annotation_comments_${annotation.id}",
                    title = getString(R.string.show_comments),
                    iconResId = R.drawable.ic_comments_16,
                ),
            )
        }

        contentAdapter?.clear()
        contentAdapter?.addAll(sections)
        hideLoading()

        setHeaderFocus()
    }

    private fun addAdContent() {
        // At most one ad is added per built list, even when several annotations are listed.
        if (adAdded) return

        val adVM =
            MLAdViewItem(
                adConfig =
                    AdConfig(
                        AdSection.SONG_ANNOTATION,
                        null,
                        R.attr.contentBackground,
                    ),
            )
        sections.add(adVM)

        adAdded = true
    }

    /**
     * Errors from the group lookup are reported rather than thrown, so the click handling below
     * still runs.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)

        try {
            contentAdapter?.getGroup(item)
        } catch (e: IndexOutOfBoundsException) {
            ErrorReporter.report(e, "Groupie error")
        } catch (e: NullPointerException) {
            ErrorReporter.report(e, "Groupie NPE error")
        }

        if (item is GeniusButtonV7Item) {
            val id = item.identifier
            if (id.startsWith("annotation_comments_")) {
                // The identifier has the form built in showMultipleAnnotations, so stripping the
                // prefix leaves the numeric annotation id, for example "annotation_comments_42"
                // gives 42.
                val annotationId = id.removePrefix("annotation_comments_").toLong()
                val referent = annotationViewModel.referent
                val annotation = referent?.annotations?.firstOrNull { it.id == annotationId }
                // Verified annotations get no comment suggestions; otherwise the view model's
                // reasons become suggestions, with missing names giving empty slugs and labels,
                // and no reasons giving an empty list.
                val suggestions = if (annotation != null && annotation.isVerified) {
                    emptyList()
                } else {
                    annotationViewModel.getReasons()?.map { reason ->
                        AnnotationSuggestion(
                            id = reason.id,
                            slug = reason.name ?: "",
                            label = reason.name?.slugToTitle() ?: "",
                        )
                    } ?: emptyList()
                }
                showCommentsSheet(
                    CommentsTarget.Annotation(
                        id = annotationId,
                        suggestions = suggestions,
                    ),
                )
            }
        }
    }

    /**
     * Picks colours in priority order: a "verified" referent uses yellow with black text; failing
     * that, an album or artist bio uses black with white text in dark mode, or yellow with black;
     * anything else uses the song's colours. A null referent goes straight to the bio or song
     * branches.
     */
    private fun setHeader(referent: Referent?) {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        val colors = songViewModel.getColors(requireContext())
        val primaryColor: Int
        val textColor: Int

        if (referent?.classification == "verified") {
            primaryColor = ContextCompat.getColor(requireContext(), R.color.genius_yellow)
            textColor = ContextCompat.getColor(requireContext(), R.color.black)
        } else if (isAlbumOrArtistBio) {
            if (ThemeUtil.isDarkMode(requireContext())) {
                primaryColor = ContextCompat.getColor(requireContext(), R.color.black)
                textColor = ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                primaryColor = ContextCompat.getColor(requireContext(), R.color.genius_yellow)
                textColor = ContextCompat.getColor(requireContext(), R.color.black)
            }
        } else {
            primaryColor = colors.primaryColor
            textColor = colors.textColor
        }

        // Kept in a field for the bottom sheets; the local variable of the same name shadows it
        // until here.
        this.primaryColor = primaryColor

        ContextCompat.getColor(requireContext(), R.color.transparent)
        headerTextColor = textColor

        toolbarManager?.setCustomToolbarColor(
            backgroundColorInt = primaryColor,
            textColorInt = textColor,
        )

        binding?.toolbarTitleTextView?.apply {
            this.text = title
            setTextColor(textColor)
        }

        // The toolbar colours changed, so the menu is rebuilt to match.
        requireActivity().invalidateOptionsMenu()

        if (!isSongBio && !isAlbumOrArtistBio) {
            // The fragment text is trimmed, and one space after each line break is removed, so
            // "a\n b" becomes "a\nb"; with no referent the header title is empty.
            val fragment = referent?.fragment?.trim()?.replace("\n ".toRegex(), "\n") ?: ""
            val header = AnnotationHeaderItem(
                title = fragment,
                backgroundColorInt = this.primaryColor,
            )

            // The header goes into sections first; both layout methods call this right after
            // clearing the list, so it always sits at the top.
            sections.add(header)
            annotationHeader = header
        }
    }

    private fun addAnnotationContent(annotation: Annotation, withEditDelete: Boolean = false) {
        val section = Section()

        // Tapping the title reports the expansion and opens the contributors screen, passing the
        // song colours as strings of their integer values.
        val annotationTitleItem = AnnotationTitleItem(annotation).apply {
            setOnAnnotationTitleTappedListener { tappedAnnotation ->
                val annotationId = tappedAnnotation.annotationId
                annotationViewModel.reportContributorsExpanded(annotationId)
                val colors = songViewModel.getColors(requireContext())
                NavigatorManager.navigateTo(
                    NavigatorManager
                        .getRouteBuilder()
                        .annotationContributorsWithId(
                            id = annotationId,
                        ),
                    RouteContext.standard().apply {
                        setParam("primary_song_color", colors.primaryColor.toString())
                        setParam("text_color", colors.textColor.toString())
                    },
                )
            }
        }

        when {
            // Unreviewed annotations show a banner above the title. Verified ones show the
            // verified-by item in place of the title. All others show the title followed by one
            // item per cosigner.
            annotation.isUnreviewed -> {
                section.add(AnnotationUnreviewedItem())
                section.add(annotationTitleItem)
            }

            annotation.isVerified -> section.add(
                VerifiedByItem(
                    annotation.verifiedByUser,
                    annotation
                ),
            )

            else -> {
                section.add(annotationTitleItem)
                // cosigner handling
                annotation.cosigners.indices.forEach { cosignerIndex ->
                    val cosigner = annotation.cosigners[cosignerIndex]
                    // Each cosigner item gets the total and its own position; for three cosigners
                    // the indices are 0, 1 and 2 with a count of 3.
                    section.add(CosignerItem(cosigner, annotation.cosigners.size, cosignerIndex))
                }
            }
        }

        // Check for in-progress annotations
        // - Logged in
        // - User viewing the annotation can't edit it
        // - Annotation body is empty
        // - Annotation isn't unreviewed
        val body = annotation.body?.plain
        // All four conditions must hold, so a user who may edit still sees the empty body rather
        // than the placeholder.
        val isAnnotationInProgress =
            authViewModel.isLoggedIn() &&
                    (body.isNullOrBlank() && annotation.body?.dom == null) &&
                    annotation.currentUserMetadata?.hasPermission("edit") != true &&
                    !annotation.isUnreviewed

        if (isAnnotationInProgress) {
            // The placeholder text is italic over its whole length.
            val spannableString = SpannableString(getString(R.string.annotation_in_progress))
            spannableString.setSpan(
                StyleSpan(Typeface.ITALIC),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            val movementMethod = LinkMovementMethod.getInstance()
            section.add(
                TextItem(
                    spannableString,
                    movementMethod
                ),
            )
        } else {
            // Otherwise the body's DOM is turned into list items by the factory built in
            // onViewCreated.
            val itemAdapter = ListItemFactory.ItemAdapter(0)
            section.addAll(listItemFactory.makeBodyListItems(annotation.body?.dom, itemAdapter))
        }

        // Shown only when asked for (the single layout) and when the user may edit or delete;
        // either permission alone is enough for the item to appear.
        if (withEditDelete) {
            val canEdit = annotation.currentUserMetadata?.hasPermission("edit") == true
            val canDestroy = annotation.currentUserMetadata?.hasPermission("destroy") == true
            if (canEdit || canDestroy) {
                section.add(
                    AnnotationEditDeleteItem(
                        annotation = annotation,
                        onEdit = {
                            annotationViewModel.pendingRefresh = true
                            NavigatorManager.navigateTo(
                                EditAnnotationFragment.newInstance(annotation.id, contentId),
                            )
                        },
                        onDelete = {
                            confirmDeleteAnnotation(annotation)
                        },
                    ),
                )
            }
        }

        // The in-progress placeholder gets no buttons row, so it offers no votes.
        if (!isAnnotationInProgress) {
            val annotationButtonsItem = AnnotationButtonsItem(
                annotation = annotation,
                snackbarManager = snackbarManager,
            ).apply {
                setOnVoteCountClicked { showVotesBottomSheet(annotation) }
            }
            section.add(annotationButtonsItem)
        }

        sections.add(section)
    }

    /**
     * Suggestions are built by the same rule as in onItemClick: none for verified annotations,
     * otherwise one per reason.
     */
    private fun setupInlineComments(annotation: Annotation) {
        val reasons = if (annotation.isVerified) {
            emptyList()
        } else {
            annotationViewModel.getReasons()?.map { reason ->
                AnnotationSuggestion(
                    id = reason.id,
                    slug = reason.name ?: "",
                    label = reason.name?.slugToTitle() ?: "",
                )
            } ?: emptyList()
        }

        val target = CommentsTarget.Annotation(
            id = annotation.id,
            suggestions = reasons,
        )

        // The inline adapter hides its own "view all" entry; onViewAllClicked would open the same
        // bottom sheet with this target.
        val commentsAdapter = InlineCommentsAdapter(
            presenter = commentsPresenter,
            onViewAllClicked = { showCommentsSheet(target) },
            onAuthorTapped = { authorId, commentId ->
                AnalyticsHandler.reportCommentAuthorTap(commentId, authorId)
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(authorId))
            },
            onVoteCountClick = { commentId -> showCommentVotesBottomSheet(commentId) },
            showViewAll = false,
        )
        inlineCommentsAdapter = commentsAdapter

        // With no group adapter, nothing is attached and the presenter is not opened for this
        // annotation.
        val groupAdapter = _groupAdapter ?: return

        // The comments adapter is placed after the annotation list, so comments scroll beneath it
        // in the same RecyclerView.
        val concatAdapter = ConcatAdapter(groupAdapter, commentsAdapter)
        recyclerView?.adapter = concatAdapter

        // The presenter is opened for this annotation before the current user is passed in; a null
        // user is passed as is.
        commentsPresenter.onOpen(target)

        commentsPresenter.onUserChanged(
            authViewModel.getUser()?.let { user ->
                val role = user.roleForDisplay
                CurrentUser(
                    id = user.id.toString(),
                    name = user.name ?: "",
                    avatarUrl = user.avatar?.medium?.url ?: "",
                    role = RoleUtil.getHumanReadableRoleFromKey(role ?: ""),
                    roleIcon = RoleUtil.getBadgeDrawable(role),
                )
            },
        )

        // Each error message is shown once as a snackbar and then reported back to the presenter
        // as shown.
        lifecycleScope.launch {
            commentsPresenter.state.collectLatest { state ->
                state.errorMessage?.let { msg ->
                    snackbarManager?.makeSnackbar(msg)
                    commentsPresenter.onErrorShown()
                }
            }
        }
    }

    /**
     * The sheet gets the fragment's presenter, so it and the inline list share one comment state.
     */
    private fun showCommentsSheet(target: CommentsTarget) {
        CommentsBottomSheet
            .newInstance(
                target = target,
                sharedPresenter = commentsPresenter,
                headerColor = primaryColor,
                headerContentColor = headerTextColor,
            )
            .show(childFragmentManager, "CommentsBottomSheet")
    }

    /**
     * Opens the votes sheet for the annotation, with header colours matching this screen.
     */
    private fun showVotesBottomSheet(annotation: Annotation) {
        VotesBottomSheetFragment
            .newInstance(
                voteableType = "annotation",
                voteableId = annotation.id,
                headerColor = primaryColor,
                headerContentColor = headerTextColor,
            )
            .show(childFragmentManager, "VotesBottomSheet")
    }

    /**
     * Comment ids are strings in the comments layer, and the votes sheet takes a Long id, so the
     * id is converted here.
     */
    private fun showCommentVotesBottomSheet(commentId: String) {
        VotesBottomSheetFragment
            .newInstance(
                voteableType = "comment",
                voteableId = commentId.toLong(),
                headerColor = primaryColor,
                headerContentColor = headerTextColor,
            )
            .show(childFragmentManager, "VotesBottomSheet")
    }

    /**
     * Deletion starts only from the primary button; its result comes back through the
     * deleteAnnotationResult observer.
     */
    private fun confirmDeleteAnnotation(annotation: Annotation) {
        val dialog = BottomSheetDialogV7()
        dialog
            .configure(
                title = "",
                message = getString(R.string.delete_annotation_confirmation),
                primaryButton = getString(R.string.delete),
                secondaryButton = getString(R.string.cancel),
                primaryButtonListener = { annotationViewModel.deleteAnnotation(annotation.id) },
                secondaryButtonListener = { dialog.dismiss() },
            )
            .show(childFragmentManager, "delete_annotation")
    }

    /**
     * Refresh is turned off in onViewCreated; reloading goes through reload instead.
     */
    override fun onRefresh() {
        // No-op
    }

    companion object {
        private const val SONG_ID = "song_id"
        private const val IS_SONG_BIO = "is_song_bio"
        private const val IS_ALBUM_OR_ARTIST_BIO = "is_album_or_artist_bio"
        private const val TITLE = "title"
        private const val BY_ANNOTATION = "by_annotation"

        /**
         * The given id is stored under "content_id". It is read as an annotation's id when
         * byAnnotation is true, and as a referent's id otherwise.
         */
        fun newInstance(
            annotationId: Long,
            songId: Long = 0L,
            isSongBio: Boolean = false,
            isAlbumOrArtistBio: Boolean = false,
            title: String = "",
            byAnnotation: Boolean = false,
        ): AnnotationFragment {
            return AnnotationFragment().apply {
                arguments = Bundle().apply {
                    putLong(SONG_ID, songId)
                    putLong("content_id", annotationId)
                    putBoolean(IS_SONG_BIO, isSongBio)
                    putBoolean(IS_ALBUM_OR_ARTIST_BIO, isAlbumOrArtistBio)
                    putString(TITLE, title)
                    putBoolean(BY_ANNOTATION, byAnnotation)
                }
            }
        }

        /**
         * Starts the given intent from the fragment after a debug log line, and returns without
         * doing anything when the intent is null.
         */
        @JvmStatic
        fun safedk_AnnotationFragment_startActivity_8a1be35cc31a7008d1dab8d68d3636f1(
            annotationFragment: AnnotationFragment,
            intent: Intent?,
        ) {
            Logger.d(
                "SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/flow/annotation/AnnotationFragment;->startActivity(Landroid/content/Intent;)V"
            )
            if (intent == null) {
                return
            }
            annotationFragment.startActivity(intent)
        }
    }
}
