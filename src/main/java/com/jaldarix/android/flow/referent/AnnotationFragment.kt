/*
 * Shows one referent's annotations as a scrolling list, with a toolbar themed by verification
 * state, bio type or song colors, and lets users page through comments, post comments and share.
 * The fragment asks AnnotationViewModel for the referent, from the network when online or from the
 * local database otherwise, and LiveData observers pass the result to showContent. showContent
 * rebuilds the staging list `sections` and copies it into the adapter in one step. A referent with
 * at most one annotation gets an endless-scroll comment list fed by the view model; several
 * annotations each get their own comment section, paged directly through the REST API. Comment
 * paging state lives in the view model and is reset on reload and in onDestroyView.
 */
package com.jaldarix.android.flow.referent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.ads.AdConfig
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.MLAdViewItem
import com.jaldarix.android.databinding.FragmentAnnotationBinding
import com.jaldarix.android.flow.auth.AuthViewModel
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Commentable
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.InternalCallback
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.EmptyLoadingSection
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.item.AnnotationHeaderItem
import com.jaldarix.android.view.list.item.AnnotationTitleItem
import com.jaldarix.android.view.list.item.AnnotationUnreviewedItem
import com.jaldarix.android.view.list.item.CommentGroup
import com.jaldarix.android.view.list.item.CommentLoadItem
import com.jaldarix.android.view.list.item.CommentReplyGroup
import com.jaldarix.android.view.list.item.CommentReplyItem
import com.jaldarix.android.view.list.item.CommentTopItem
import com.jaldarix.android.view.list.item.AnnotationCommentsEndlessScrollListener
import com.jaldarix.android.view.list.item.ContentSpacerItem
import com.jaldarix.android.view.list.item.CosignerItem
import com.jaldarix.android.view.list.item.VerifiedByItem
import com.jaldarix.android.view.list.item.VoterItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener2
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.NestedGroup
import com.xwray.groupie.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs a "content_id" argument, normally set through newInstance; every layout is first assembled
 * in sections and then handed to contentAdapter with a clear followed by addAll.
 */
class AnnotationFragment : RecyclerViewFragment() {

    /**
     * Exists only between onCreateView and onDestroyView, so later uses go through null-safe
     * calls.
     */
    private var binding: FragmentAnnotationBinding? = null
    private lateinit var annotationViewModel: AnnotationViewModel
    private lateinit var songViewModel: SongViewModel
    /**
     * Taken from the "content_id" argument in onCreate; 0 means the key was absent, and
     * onCreateView then pops the fragment.
     */
    private var contentId: Long = 0
    /**
     * Set by setHeader on every theme change and passed to the header item as its accent color.
     */
    private var primaryColor: Int = 0
    private lateinit var authViewModel: AuthViewModel
    /**
     * Used only by the single-annotation layout; it is removed before each rebuild there, so a
     * reload does not attach a second listener to the RecyclerView.
     */
    private var endlessScrollListener: EndlessRecyclerOnScrollListener2? = null
    private var singleCommentBoxSection: Section? = null
    private var singleCommentBox: CommentReplyGroup? = null
    private var singleCommentListener: CommentReplyGroup.CommentSubmitListener? = null
    private var singleCommentListSection: Section? = null
    /**
     * Both bio flags suppress the header item in setHeader and enable the TalkBack title focus in
     * setHeaderFocus.
     */
    private var isSongBio: Boolean = false
    private var isAlbumOrArtistBio: Boolean = false
    private var annotationHeader: AnnotationHeaderItem? = null
    private var title: String = ""
    /**
     * Staging list of top-level groups: each show method clears it, appends the header, annotation
     * sections, ad and comment parts in display order, then copies it into the adapter.
     */
    private val sections = ArrayList<Group>()

    /**
     * Created once per fragment instance, not once per view. Its loading flag doubles as the guard
     * in onLoadMore that stops overlapping page requests.
     */
    private val singleLoadingSection = EmptyLoadingSection()

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set; a missing key yields 0.
        contentId = requireArguments().getLong("content_id")

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnotationBinding.inflate(layoutInflater)

        // The view is still returned after popping because onCreateView must produce one.
        if (contentId == 0L) {
            // UNEXPECTED: handle invalid ID
            requireActivity().supportFragmentManager.popBackStack()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        // Pull-to-refresh is off, so onRefresh does nothing and reload is the only path that
        // refetches.
        setRefreshEnabled(false)
        toolbarManager?.showUpButton()

        val activity = requireActivity()
        // The annotation view model is scoped to this fragment, while the song and auth view
        // models are shared with the activity; song colors therefore come from the activity-level
        // song state.
        annotationViewModel = ViewModelProvider(
            this,
            ViewModelFactoryCompat(activity).getViewModelFactory(realmOperations)
        )[AnnotationViewModel::class.java]

        songViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[SongViewModel::class.java]

        authViewModel =
            ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory())[AuthViewModel::class.java]

        // The scroll view stays hidden until the first result arrives or the offline branch shows
        // content.
        showLoading()
        observeAnnotationData()
        // The comment-submit observer is registered only if the user is already logged in when the
        // view is created.
        if (authViewModel.isLoggedIn) {
            observeCommentResponse()
        }

        listItemFactory = ListItemFactory(
            linkTouchMovementMethod,
            TextFormatter(
                context,
                DataProvider().currentUser(),
                contentId
            ),
            null
        )

        isSongBio = arguments?.getBoolean(IS_SONG_BIO) ?: false
        isAlbumOrArtistBio = arguments?.getBoolean(IS_ALBUM_OR_ARTIST_BIO) ?: false
        val songId = arguments?.getLong(SONG_ID)
        title = arguments?.getString(TITLE) ?: ""

        // Themes the toolbar and sets the title before data arrives. The header item it appends is
        // never shown, because showContent clears sections first.
        setHeader(null)

        // Online, the referent arrives through the annotationResult observer. Offline, a cached
        // referent is shown directly, with no open event reported; with nothing cached, the
        // toolbar turns yellow and a retry error is shown.
        if (NetworkUtil.isOnline(requireContext())) {
            annotationViewModel.getReferent(contentId)
        } else {
            val referent = annotationViewModel.getReferentFromDatabase(contentId)
            if (referent != null) {
                showContent(referent)
            }

            if (referent == null) {
                screenTheme = ToolbarManager.ToolbarStyle.YELLOW
                // Redraws the menu so it matches the new toolbar style.
                requireActivity().invalidateOptionsMenu()

                setErrorAndRetry(getString(R.string.generic_network_error)) {
                    reload()
                }
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // Runs each time the menu is invalidated, which setHeader does after every theme change,
        // so the share item is added again each time.
        toolbarManager?.showShareOptionMenu()
        super.onPrepareMenu(menu)
    }

    override fun createAdapter(): GeniusGroupAdapter {
        return GeniusGroupAdapter(this).also {
            it.spanCount = requireActivity().resources.getInteger(R.integer.span_count_2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        singleCommentBoxSection = null
        singleCommentBox = null
        singleCommentListener = null
        endlessScrollListener = null
        singleCommentListSection = null
        listItemFactory = null
        // Clearing adAdded lets a recreated view show its ad again. The page and end flags live in
        // the view model, which outlives the view, so they must be reset here for a new view to
        // start comment paging from page 1.
        adAdded = false
        annotationViewModel.nextPage = 1
        annotationViewModel.onCommentsEndListReached = false
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_share) {

            val referent = annotationViewModel.referent
            referent?.let {
                // The share text is the referent's twitterShareMessage and its URL, separated by a
                // space, sent as plain text through ACTION_SEND.
                val shareMessage = "${it.twitterShareMessage} ${it.url}"

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)

                annotationViewModel.reportReferentShare(it)
            }

            // The share item counts as handled even before a referent has loaded, in which case
            // nothing is sent.
            return true
        }

        return super.onMenuItemSelected(menuItem)
    }

    /**
     * Left empty because refreshing is disabled in onViewCreated.
     */
    override fun onRefresh() {}

    internal fun reload() {
        // Both the staging list and the adapter are cleared before refetching so that old rows do
        // not linger. Paging is reset so comments start again at page 1, and the new referent
        // arrives through annotationResult.
        sections.clear()
        (recyclerView?.adapter as GeniusGroupAdapter).clear()

        showLoading()

        annotationViewModel.nextPage = 1
        annotationViewModel.onCommentsEndListReached = false
        annotationViewModel.getReferent(contentId)
    }

    private fun showLoading() {
        // The scroll view is hidden while loading and shown again by hideLoading; both also update
        // the base class's state view.
        binding?.scrollView?.visibility = View.GONE
        setState(STATE.LOADING)
        refreshViewForState()
    }

    private fun hideLoading() {
        binding?.scrollView?.visibility = View.VISIBLE
        setState(STATE.SHOWN)
        refreshViewForState()
    }

    private fun observeAnnotationData() {
        // Failure shows a retry error; Success records an open event and then builds the list.
        // Observers are bound to viewLifecycleOwner, so they are dropped together with the view.
        annotationViewModel.annotationResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    setErrorAndRetry(getString(R.string.generic_error)) {
                        reload()
                    }
                }
                Resource.HideLoading -> {
                    hideLoading()
                }
                Resource.ShowLoading -> {
                    showLoading()
                }
                is Resource.Success -> {
                    annotationViewModel.reportReferentOpen(it.data)
                    showContent(it.data)
                }
            }
        }

        // Comment pages for the single-annotation layout. On failure the spinner stops and the
        // endless listener is told that loading finished, so a later scroll can try again.
        annotationViewModel.singleAnnotationCommentListResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    ErrorReporter.report(it.exception)
                    singleLoadingSection.setLoading(false)
                    endlessScrollListener?.onItemsLoaded()
                }
                Resource.HideLoading -> Unit
                Resource.ShowLoading -> Unit
                is Resource.Success -> {
                    showComments(it.data)
                }
            }
        }

        // Comment boxes capture the login state when they are built, so a fresh login rebuilds the
        // whole screen.
        authViewModel.justLoggedIn.observe(viewLifecycleOwner) {
            if (it) {
                reload()
            }
        }
    }

    private fun observeCommentResponse() {
        // A successful post shows a confirmation, then reloads. The reload refetches the referent
        // and restarts comment paging, so the new comment appears.
        annotationViewModel.commentSubmitted.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    snackbarManager?.makeSnackbar(getString(R.string.generic_error))
                }
                Resource.HideLoading -> { }
                Resource.ShowLoading -> { }
                is Resource.Success -> {
                    snackbarManager?.makeSnackbar(getString(R.string.success_comment))
                    reload()
                }
            }
        }
    }

    private fun showContent(referent: Referent) {
        // Zero or one annotation takes the single path; for example, 3 annotations take the
        // multiple path.
        if (referent.annotations.size > 1) {
            showMultipleAnnotations(referent)
        } else {
            showSingleAnnotation(referent)
        }
    }

    private fun setHeaderFocus() {
        // Only bios are affected, since they have no header item. The focus call is posted so it
        // runs after the title text set in setHeader is applied.
        if (isSongBio || isAlbumOrArtistBio) {
            binding?.toolbarTitleTextView?.post {
                binding?.toolbarTitleTextView?.let { header ->
                    AccessibilityUtils.focusForTalkBack(header, true)
                }
            }
        }
    }

    private fun showSingleAnnotation(referent: Referent) {
        sections.clear()

        // Removes the previous page listener before the list is rebuilt.
        endlessScrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }

        setHeader(referent)

        // Without an annotation, only the header is shown and no comments are requested.
        referent.annotations.firstOrNull()?.let { annotation ->
            addAnnotationContent(annotation)

            // Resulting order: header (unless a bio), annotation section, ad (first time only), a
            // 12 spacer, comment box section, comment list section, loading row.
            addAdContent()
            sections.add(ContentSpacerItem(12))

            singleCommentListener = object : CommentReplyGroup.CommentSubmitListener {
                override fun onSubmitCommentClicked(
                    commentable: Commentable,
                    bodyText: String,
                    reasonId: Long?,
                    isComment: Boolean,
                    internalCallback: InternalCallback<Void>
                ) {
                    annotationViewModel.submitComment(commentable, bodyText, reasonId, internalCallback)
                }

                override fun onCommentClickedWhileLoggedOut() {
                    (activity as MainActivity).showAuthFragment(false, false)
                }

                override fun onFocused() {
                    // Scroll so the comment reply box comes into view
                    for (i in 0 until (recyclerView.adapter?.itemCount ?: 0)) {
                        if (recyclerView.adapter?.getItemViewType(i) == CommentReplyItem.COMMENT_REPLY_ITEM_VIEW_TYPE) {
                            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i - 1, 0)
                            break
                        }
                    }
                }
            }

            // The box receives the login state at construction, which is why a login triggers a
            // full reload.
            singleCommentBox = CommentReplyGroup(
                requireContext(),
                annotation,
                authViewModel.isLoggedIn,
                annotationViewModel.reasons,
                annotation.isVerified,
                singleCommentListener,
                false
            )

            // The first page is requested right away with the spinner on, so onLoadMore ignores
            // scrolls until showComments or the failure branch turns the spinner off.
            singleLoadingSection.setLoading(true)
            annotationViewModel.getSingleAnnotationComments(annotation)
            val listener: EndlessRecyclerOnScrollListener2.ScrollListener = object : EndlessRecyclerOnScrollListener2.ScrollListener {
                override fun onLoadMore() {
                    if (singleLoadingSection.isLoading) {
                        return
                    }

                    // Once the end is reached, no request is made; the listener is released and
                    // the spinner hidden so scrolling does not stall.
                    if (!annotationViewModel.onCommentsEndListReached) {
                        singleLoadingSection.setLoading(true)
                        annotationViewModel.getSingleAnnotationComments(annotation)
                    } else {
                        endlessScrollListener?.onItemsLoaded()
                        singleLoadingSection.setLoading(false)
                    }
                }
            }
            endlessScrollListener = AnnotationCommentsEndlessScrollListener(layoutManager, listener)

            // The box and the comments sit in separate sections, so showComments can append
            // comments without touching the box.
            singleCommentBoxSection = Section().also {
                it.add(singleCommentBox!!)
                sections.add(it)
            }

            singleCommentListSection = Section().also {
                sections.add(it)
            }

            sections.add(singleLoadingSection)
        }

        // The listener is attached only after the new content is in the adapter.
        contentAdapter?.clear()
        contentAdapter?.addAll(sections)

        endlessScrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }

        hideLoading()

        setHeaderFocus()
    }

    /**
     * This layout has no endless listener; each annotation's comments are loaded page by page from
     * its own load item.
     */
    private fun showMultipleAnnotations(referent: Referent) {
        sections.clear()

        setHeader(referent)

        referent.annotations.forEach { annotation ->
            // Add annotation break between comments/annotations
            if (sections.isNotEmpty() && sections.size > 1) {
                sections.add(FooterItem(true))
            }

            addAnnotationContent(annotation)

            // Because of adAdded, only the first annotation receives an ad.
            addAdContent()
            sections.add(ContentSpacerItem(12))

            val listener = object : CommentReplyGroup.CommentSubmitListener {
                override fun onSubmitCommentClicked(
                    commentable: Commentable,
                    bodyText: String,
                    reasonId: Long?,
                    isComment: Boolean,
                    internalCallback: InternalCallback<Void>
                ) {
                    annotationViewModel.submitComment(commentable, bodyText, reasonId, internalCallback)
                }

                override fun onCommentClickedWhileLoggedOut() {
                    (activity as MainActivity).showAuthFragment(false, false)
                }

                // This layout does not scroll the box into view on focus.
                override fun onFocused() {
                }
            }

            val commentBox = CommentReplyGroup(
                requireContext(),
                annotation,
                authViewModel.isLoggedIn,
                annotationViewModel.reasons,
                annotation.isVerified,
                listener,
                false
            )

            // Add comment box to the sections
            sections.add(commentBox)

            // Add comments, if any exist
            if (annotation.getCommentCount() > 0) {
                // Captured by the paging lambda, so the count persists across pages. For example,
                // 25 comments followed by a page of 10 leaves 15, and the load item is updated;
                // once the count reaches 0 or below, the footer is removed.
                var commentsRemaining = annotation.getCommentCount()

                val section = Section()

                // Declared before the lambda so the lambda can reach the load item, which can only
                // be built afterwards because its listener wraps the lambda.
                var item: CommentLoadItem? = null

                val listener: (Int) -> Unit = { nextPage ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            val response = RestApis.suspendGeniusAPI.getComments(
                                annotation.getApiType(),
                                annotation.id,
                                nextPage)

                            // An unsuccessful response or an empty body only shows a generic
                            // error; the remaining count and the footer are left unchanged.
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    insertCommentsPage(it, section)

                                    commentsRemaining -= it.size
                                    if (commentsRemaining > 0) {
                                        item?.updateRemainingComments(commentsRemaining)
                                    } else {
                                        section.removeFooter()
                                    }
                                } ?: run {
                                    snackbarManager?.makeSnackbar(R.string.generic_error)
                                }
                            } else {
                                snackbarManager?.makeSnackbar(R.string.generic_error)
                            }
                        } catch (e: Exception) {
                            // Any thrown exception is reported and shown as a generic error
                            // instead of crashing the coroutine.
                            ErrorReporter.report(e)
                            snackbarManager?.makeSnackbar(R.string.generic_error)
                        }
                    }
                }

                val loadMoreListener = CommentsLoadMoreListener2(section, listener)
                item = CommentLoadItem(annotation.getCommentCount(), annotation.isVerified, false,
                        loadMoreListener)
                // Set as the Section footer, so comment pages added to the section appear above
                // the load item.
                section.setFooter(item)
                sections.add(section)
            } else {
                // Annotations without comments end with a plain spacer instead of a comment
                // section.
                sections.add(ContentSpacerItem())
            }
        }

        contentAdapter?.clear()
        contentAdapter?.addAll(sections)

        hideLoading()

        setHeaderFocus()
    }

    private fun setHeader(referent: Referent?) {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        val songColors = songViewModel.getColors(requireContext())

        val textColorId: Int
        // Verified referents always get yellow and black, even for bios. Album and artist bios get
        // yellow with black text in light mode and black with white text in dark mode. All others
        // use the song's primary color and its text color. textColorId holds a resolved color
        // value, not a resource ID.
        if (referent?.classification == "verified") {
            // Verification color theme
            primaryColor = ContextCompat.getColor(requireContext(), R.color.genius_yellow)
            textColorId = ContextCompat.getColor(requireContext(), R.color.black)
        } else if (isAlbumOrArtistBio) {
            // Album and artist bio color theme
            if (!ThemeUtil.isDarkMode(requireContext())) {
                primaryColor = ContextCompat.getColor(requireContext(), R.color.genius_yellow)
                textColorId = ContextCompat.getColor(requireContext(), R.color.black)
            } else {
                primaryColor = ContextCompat.getColor(requireContext(), R.color.black)
                textColorId = ContextCompat.getColor(requireContext(), R.color.white)
            }
        } else {
            // Annotation color theme
            primaryColor = songColors.primaryColor
            textColorId = songColors.getTextColor()
        }
        val textColorInactive = ContextCompat.getColor(requireContext(), R.color.transparent)

        toolbarManager?.setCustomToolbarColor(primaryColor, textColorId)

        binding?.toolbarTitleTextView?.text = title
        binding?.toolbarTitleTextView?.setTextColor(textColorId)

        // Redraws the menu so the toolbar items pick up the new colors and the share item is added
        // again.
        requireActivity().invalidateOptionsMenu()

        // Do not load header for song, album and artist bios
        if (!isSongBio && !isAlbumOrArtistBio) {
            // Trims the text, then drops one space after each newline, so "first\n second" becomes
            // "first\nsecond". A null referent or fragment gives empty text.
            val fragmentText = referent?.fragment?.trim()?.replace("\n ".toRegex(), "\n") ?: ""
            // Appended straight to sections, so callers must clear sections first to avoid a
            // duplicate header.
            annotationHeader = AnnotationHeaderItem(fragmentText, primaryColor).also {
                sections.add(it)
            }
        }
    }

    /**
     * Builds one section per annotation: status rows, body rows, then the vote group.
     */
    private fun addAnnotationContent(annotation: Annotation) {
        val section = Section()

        val titleItem = AnnotationTitleItem(annotation)
        // Tapping the title reports a contributors-expanded event and navigates to the
        // contributors route for this annotation's ID.
        titleItem.setOnAnnotationTitleTappedListener { item ->
            item.getAnnotationId().let { annotationId ->
                annotationViewModel.reportContributorsExpanded(annotationId)

                val context = RouteContext.standard()
                context.setParam(PRIMARY_SONG_COLOR, songViewModel.getColors(requireContext()).primaryColor.toString())
                NavigatorManager.navigateTo(
                    NavigatorManager.getRouteBuilder()
                        .annotationContributorsWithId(annotationId)
                )
            }
        }

        // Unreviewed annotations get the marker and title, verified ones get only the verified-by
        // row, and all others get the title plus their cosigners.
        if (annotation.isUnreviewed) {
            // Unreviewed annotations get the unreviewed marker before the title
            section.add(AnnotationUnreviewedItem())
            section.add(titleItem)
        } else if (annotation.isVerified) {
            // Verified annotations show who verified them
            section.add(VerifiedByItem(annotation.verifiedByUser, annotation))
        } else {
            // If annotation is normal, show all annotation details with cosigners
            section.add(titleItem)

            val cosigners = annotation.getCosigners()
            var i = 0
            val totalCosigners = cosigners.size
            // Each cosigner row gets its index and the total; for example, 3 cosigners give
            // indices 0, 1, 2, each with a total of 3.
            while (i < totalCosigners) {
                section.add(CosignerItem(cosigners[i], cosigners.size, i))
                i++
            }
        }

        // Body rows are built by listItemFactory from the annotation's body DOM. The vote group
        // that follows is what onItemClick checks for voter taps.
        val adapter = ListItemFactory.ItemAdapter(0)
        section.addAll(listItemFactory.makeBodyListItems(annotation.body.dom, adapter))
        section.add(AnnotationVoteGroup(annotation, snackbarManager))

        sections.add(section)
    }

    /**
     * Set by the first ad and cleared only in onDestroyView, so a view shows at most one ad, and a
     * reload within the same view adds none.
     */
    private var adAdded = false
    private fun addAdContent() {
        if (adAdded) {
            return
        }
        // Add the ad item once
        val item = MLAdViewItem(
            AdConfig(
                AdSection.SONG_ANNOTATION, null, R.attr.contentBackground
            )
        )
        sections.add(item)
        adAdded = true
    }

    private fun showComments(commentList: CommentList) {
        // The spinner is turned off first so that onLoadMore accepts the next request.
        singleLoadingSection.setLoading(false)

        for (comment in commentList) {
            singleCommentListSection?.add(CommentGroup(listItemFactory, comment, snackbarManager))
        }

        endlessScrollListener?.onItemsLoaded()

        // When the end is reached with no comments at all, a single spacer fills the empty list.
        if (annotationViewModel.onCommentsEndListReached) {
            if (singleCommentListSection?.itemCount == 0) {
                singleCommentListSection?.add(ContentSpacerItem())
            }
        }
    }

    /**
     * Used by the multiple-annotation paging lambda. Adding to a Section keeps its footer last, so
     * each page lands above the load item.
     */
    internal fun insertCommentsPage(comments: CommentList, group: NestedGroup) {
        for (comment in comments) {
            group.add(CommentGroup(listItemFactory, comment, snackbarManager))
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)
        var group: Group? = null
        // Errors from getGroup are reported and leave group null, which skips the voter branch;
        // the comment-author branch is still checked.
        try {
            group = contentAdapter?.getGroup(item)
        } catch (e: IndexOutOfBoundsException) {
            ErrorReporter.report(e, "Groupie error")
        } catch (e: NullPointerException) {
            ErrorReporter.report(e, "Groupie NPE error")
        }
        // A voter tap counts only inside a vote group, and it is reported with that group's
        // annotation.
        if (group is AnnotationVoteGroup && item is VoterItem) {
            val voter = item.getUser()
            annotationViewModel.reportVoterTapAnnotation(group.annotation, voter)
        } else if (item is CommentTopItem) {
            annotationViewModel.reportCommentAuthorTap(item.comment)
        }
    }

    companion object {
        /**
         * Argument keys. "content_id" is written out literally both in newInstance and in
         * onCreate, so the two must stay identical.
         */
        private const val IS_SONG_BIO = "is_song_bio"
        private const val IS_ALBUM_OR_ARTIST_BIO = "is_album_or_artist_bio"
        private const val SONG_ID = "song_id"
        private const val TITLE = "title"
        /**
         * Public so that other code can use it as the route parameter name for the song's primary
         * color.
         */
        const val PRIMARY_SONG_COLOR = "primary_song_color"

        /**
         * Only annotationId is required; by default songId is 0, both flags are false and the
         * title is empty. An annotationId of 0 makes the fragment pop itself in onCreateView.
         */
        fun newInstance(
            annotationId: Long,
            songId: Long = 0,
            isSongBio: Boolean = false,
            isAlbumOrArtistBio: Boolean = false,
            title: String = ""
        ): AnnotationFragment {
            val fragment = AnnotationFragment()
            val args = Bundle()
            args.putLong(SONG_ID, songId)
            args.putLong("content_id", annotationId)
            args.putBoolean(IS_SONG_BIO, isSongBio)
            args.putBoolean(IS_ALBUM_OR_ARTIST_BIO, isAlbumOrArtistBio)
            args.putString(TITLE, title)

            fragment.arguments = args
            return fragment
        }
    }
}
