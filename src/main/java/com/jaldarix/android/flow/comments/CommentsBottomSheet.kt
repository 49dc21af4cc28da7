/*
 * Presents comments for one target in a full-screen translucent dialog that hosts a Compose modal
 * bottom sheet, plus a nested votes sheet for a chosen comment. The target, the header colours and
 * any annotation suggestions travel in the arguments bundle written by newInstance. onViewCreated
 * reads them back, opens the presenter and gives it the signed-in user. The presenter is either
 * supplied by the caller or created lazily by the fragment, and only the self-created one is
 * cleared in onDestroy. When that presenter asks for authentication, the sheet sets a flag,
 * dismisses itself and opens the sign-up sheet from onDestroy.
 */
package com.jaldarix.android.flow.comments

import com.jaldarix.android.comments.CurrentUser
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.util.RoleUtil
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.ime
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.comments.VoteableTarget
import com.jaldarix.android.comments.VotesPresenter
import com.jaldarix.android.comments.theme.GeniusAppTheme
import com.jaldarix.android.comments.ui.CommentsSheetContent
import com.jaldarix.android.comments.ui.VotesBottomSheet
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.navigation.NavigatorManager

/**
 * Maps the stored user to the comments model and substitutes empty strings for a missing name,
 * avatar URL or role key; the badge lookup receives the role as-is, null included.
 */
private fun User.toCurrentUser(): CurrentUser {
    val id = id.toString()
    val name = name ?: ""
    val image = avatar?.medium?.url ?: ""
    val roleLabel = RoleUtil.getHumanReadableRoleFromKey(roleForDisplay ?: "")
    val verifiedBadge = RoleUtil.getBadgeDrawable(roleForDisplay)

    return CurrentUser(id, name, image, roleLabel, verifiedBadge)
}

/**
 * Bottom sheet for comments.
 *
 * Two ways to create:
 * - [newInstance] — creates its own presenter.
 * - [newInstance] with external [CommentsPresenter] — uses a shared presenter supplied by the caller.
 *
 * Propagates auth-requested events: if the user taps an action while unauthenticated,
 * the sheet closes and shows the auth sheet once it is destroyed.
 */
class CommentsBottomSheet : DialogFragment() {

    /**
     * Set only by the shared-presenter newInstance; when non-null it takes precedence over
     * ownPresenter, and clearing it is left to the caller.
     */
    private var externalPresenter: CommentsPresenter? = null
    /**
     * Copy of the votes presenter created inside the composition, kept so onDestroy can clear it;
     * stays null if the content was never composed.
     */
    private var votesPresenter: VotesPresenter? = null

    /**
     * Created on first access. The data source gets a lambda, so requireContext is evaluated only
     * when that lambda is invoked. The auth callback sets pendingAuthShow before dismissing, so
     * onDestroy knows to open the auth sheet.
     */
    private val ownPresenter: CommentsPresenter by lazy {
        CommentsPresenter(
            dataSource = GeniusCommentsDataSource { requireContext().applicationContext },
            onRequiresAuth = {
                pendingAuthShow = true
                dismiss()
            },
        )
    }

    /**
     * Resolved on every read; without an external presenter, the first read forces the lazy
     * creation of ownPresenter.
     */
    private val presenter: CommentsPresenter
        get() = externalPresenter ?: ownPresenter

    /**
     * Set by the auth callback and consumed once in onDestroy; it is a plain field, so a recreated
     * fragment starts with false.
     */
    private var pendingAuthShow = false

    /**
     * Skips showing when a fragment with this tag is already added to [manager].
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A second show with the same tag while the first sheet is still added does nothing, so
        // repeated taps do not stack sheets.
        if (manager.findFragmentByTag(tag) != null) return
        super.show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the translucent no-title theme from getTheme, so the window itself shows nothing
        // and the Compose sheet draws everything visible.
        val dialog = Dialog(requireContext(), theme)
        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Window-level dim is off; any backdrop comes from the Compose sheet.
            setDimAmount(0f)
            // Edge-to-edge: content draws behind transparent system bars, and insets are handled
            // in Compose, as in the keyboard check below.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = android.graphics.Color.TRANSPARENT
            navigationBarColor = android.graphics.Color.TRANSPARENT
            // Night mode is read from the resource configuration, and dark status-bar icons are
            // requested only outside night mode.
            val isDark = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
            WindowCompat.getInsetsController(this, decorView).let { controller ->
                controller.isAppearanceLightStatusBars = !isDark
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the view tree's lifecycle, so it follows
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GeniusAppTheme {
                    // skipPartiallyExpanded opens the sheet fully; the visible height is
                    // controlled separately by heightFraction.
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    val isFullHeight = remember { mutableStateOf(false) }
                    // Animates between 53% and 93% of the available height whenever isFullHeight
                    // flips; a drag up moves the fraction from 0.53 toward 0.93.
                    val heightFraction by animateFloatAsState(
                        targetValue = if (isFullHeight.value) 0.93f else 0.53f,
                        label = "sheetHeight",
                    )
                    // Non-null while the votes sheet is open, and holds the id of the comment
                    // whose votes are shown.
                    val selectedCommentId = remember { mutableStateOf<String?>(null) }
                    // Remembered so recomposition reuses the same instance, and copied to the
                    // field for cleanup in onDestroy.
                    val votesPresenter = remember {
                        VotesPresenter(
                            dataSource = GeniusCommentsDataSource { requireContext().applicationContext },
                        ).also { this@CommentsBottomSheet.votesPresenter = it }
                    }
                    // The argument colours are ARGB ints, so the default of 0 gives a fully
                    // transparent Color.
                    val headerColor = remember { Color(requireArguments().getInt(ARG_HEADER_COLOR, 0)) }
                    val headerContentColor = remember { Color(requireArguments().getInt(ARG_HEADER_CONTENT_COLOR, 0)) }
                    val density = androidx.compose.ui.platform.LocalDensity.current
                    // True while the soft keyboard takes up bottom inset; it is recomputed on
                    // recomposition and keys the gesture handler below.
                    val imeVisible = WindowInsets.ime.getBottom(density) > 0
                    ModalBottomSheet(
                        onDismissRequest = ::dismiss,
                        sheetState = sheetState,
                        containerColor = MaterialTheme.colorScheme.surface,
                        dragHandle = {},
                    ) {
                        // Resolves to the external presenter when one was set, otherwise to the
                        // lazily created one.
                        val presenter = this@CommentsBottomSheet.presenter
                        CommentsSheetContent(
                            presenter = presenter,
                            modifier = Modifier
                                .fillMaxHeight(heightFraction)
                                .pointerInput(imeVisible) {
                                    // Each drag delta, in pixels, is checked in order: more than
                                    // 10 up expands, more than 10 down shrinks only without the
                                    // keyboard, and otherwise a step of more than 3 down at
                                    // compact height (0.53 or less) dismisses. With no keyboard, a
                                    // 12px downward step only shrinks the sheet, while a 5px step
                                    // at compact height dismisses it. With the keyboard up, a 12px
                                    // step skips the shrink branch and reaches the dismiss check.
                                    detectVerticalDragGestures { _, dragAmount ->
                                        when {
                                            // Drag up → expand
                                            dragAmount < -10 -> isFullHeight.value = true
                                            // Drag down while keyboard not showing → shrink
                                            dragAmount > 10 && !imeVisible -> isFullHeight.value = false
                                            // Drag down while at shrunk height → dismiss
                                            !isFullHeight.value && heightFraction <= 0.53f && dragAmount > 3 -> dismiss()
                                        }
                                    }
                                },
                            onToggleExpand = { isFullHeight.value = true },
                            onAuthorTap = { commentId, userId ->
                                AnalyticsHandler.reportCommentAuthorTap(commentId, userId)
                                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(userId))
                            },
                            onVoteCountTap = { commentId -> selectedCommentId.value = commentId },
                        )
                    }
                    // Composed on top of the comments sheet while a comment id is selected; both
                    // dismiss and back clear the id, which removes the sheet from composition.
                    selectedCommentId.value?.let { commentId ->
                        VotesBottomSheet(
                            presenter = votesPresenter,
                            target = VoteableTarget.Comment(commentId.toLong()),
                            onDismiss = { selectedCommentId.value = null },
                            onBackClick = { selectedCommentId.value = null },
                            containerColor = headerColor,
                            contentColor = headerContentColor,
                            onVoterTap = { userId ->
                                NavigatorManager.navigateTo(
                                    NavigatorManager.getRouteBuilder().userWithId(userId)
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The target is rebuilt from the arguments bundle, which the fragment framework restores
        // on recreation, and is not taken from the newInstance parameter.
        val target = requireArguments().toCommentsTarget()
        // For a presenter created through the first newInstance, onOpen already ran there; this
        // repeats it once the view exists.
        presenter.onOpen(target)

        // A missing current user is passed on as null.
        val currentUser = DataProvider().currentUser()
        presenter.onUserChanged(currentUser?.toCurrentUser())
        AnalyticsHandler.reportCommentsOpened(target.typeKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A shared presenter belongs to the caller, so only the self-created one is cleared here.
        if (externalPresenter == null) {
            ownPresenter.onCleared()
        }
        votesPresenter?.onCleared()

        // The flag is reset before showing so a later destroy cannot open a second auth sheet; the
        // sheet goes on parentFragmentManager because this fragment is being destroyed.
        if (pendingAuthShow) {
            pendingAuthShow = false
            AuthBottomSheet().apply {
                configureBeforeShow(
                    goToHome = false,
                    page = AuthBottomSheet.Page.SIGN_UP,
                    isOnboarding = false,
                )
            }.show(parentFragmentManager, "auth")
        }
    }

    /**
     * Read in onCreateDialog to build the full-screen translucent window that the Compose sheet
     * draws into.
     */
    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar

    companion object {
        const val TAG = "CommentsBottomSheet"
        private const val ARG_TYPE = "target_type"
        private const val ARG_ID = "target_id"
        private const val ARG_SUGGESTION_IDS = "suggestion_ids"
        private const val ARG_SUGGESTION_SLUGS = "suggestion_slugs"
        private const val ARG_SUGGESTION_LABELS = "suggestion_labels"
        private const val ARG_HEADER_COLOR = "header_color"
        private const val ARG_HEADER_CONTENT_COLOR = "header_content_color"

        /**
         * Calls onOpen on the self-created presenter right away, which forces its lazy creation
         * before the fragment is attached, then stores the target in the arguments.
         */
        fun newInstance(target: CommentsTarget, headerColor: Int = 0, headerContentColor: Int = 0): CommentsBottomSheet {
            val fragment = CommentsBottomSheet()
            fragment.presenter.onOpen(target)
            fragment.arguments = bundleForTarget(target, headerColor, headerContentColor)
            return fragment
        }

        /** Creates the sheet with a shared presenter supplied by the caller. */
        fun newInstance(
            target: CommentsTarget,
            sharedPresenter: CommentsPresenter,
            headerColor: Int = 0,
            headerContentColor: Int = 0,
        ): CommentsBottomSheet {
            val fragment = CommentsBottomSheet()
            // This field is not written to the bundle, so a recreated fragment falls back to its
            // own presenter.
            fragment.externalPresenter = sharedPresenter
            fragment.arguments = bundleForTarget(target, headerColor, headerContentColor)
            return fragment
        }

        /**
         * Suggestions are stored as three parallel arrays of equal length, and only for an
         * annotation that has any; other targets store just type, id and colours.
         */
        private fun bundleForTarget(target: CommentsTarget, headerColor: Int = 0, headerContentColor: Int = 0) = Bundle().apply {
            putString(ARG_TYPE, target.typeKey)
            putLong(ARG_ID, target.id)
            putInt(ARG_HEADER_COLOR, headerColor)
            putInt(ARG_HEADER_CONTENT_COLOR, headerContentColor)
            if (target is CommentsTarget.Annotation && target.suggestions.isNotEmpty()) {
                putLongArray(ARG_SUGGESTION_IDS, target.suggestions.map { it.id }.toLongArray())
                putStringArray(ARG_SUGGESTION_SLUGS, target.suggestions.map { it.slug }.toTypedArray())
                putStringArray(ARG_SUGGESTION_LABELS, target.suggestions.map { it.label }.toTypedArray())
            }
        }

        /**
         * These string keys must match the cases in toCommentsTarget, or the round trip through
         * the bundle fails; onViewCreated also passes the key to analytics.
         */
        val CommentsTarget.typeKey: String
            get() = when (this) {
                is CommentsTarget.Song -> "song"
                is CommentsTarget.Annotation -> "annotation"
                is CommentsTarget.Album -> "album"
                is CommentsTarget.Article -> "article"
                is CommentsTarget.Video -> "video"
            }

        private fun Bundle.toCommentsTarget(): CommentsTarget {
            // getLong yields 0 when the id is absent.
            val id = getLong(ARG_ID)
            // A missing or unknown type throws IllegalStateException through error, so the bundle
            // has to come from bundleForTarget.
            return when (val type = getString(ARG_TYPE)) {
                "song" -> CommentsTarget.Song(id)
                "album" -> CommentsTarget.Album(id)
                "video" -> CommentsTarget.Video(id)
                "article" -> CommentsTarget.Article(id)
                "annotation" -> {
                    // The arrays are joined by index over the ids. Missing slugs or labels become
                    // empty strings, and any beyond the id count are ignored. For example, ids [7,
                    // 9] with a single slug "a" give (7, "a") and (9, "").
                    val ids = getLongArray(ARG_SUGGESTION_IDS) ?: longArrayOf()
                    val slugs = getStringArray(ARG_SUGGESTION_SLUGS) ?: emptyArray()
                    val labels = getStringArray(ARG_SUGGESTION_LABELS) ?: emptyArray()
                    val suggestions = ids.indices.map { i ->
                        AnnotationSuggestion(
                            id = ids[i],
                            slug = slugs.getOrElse(i) { "" },
                            label = labels.getOrElse(i) { "" },
                        )
                    }
                    CommentsTarget.Annotation(id, suggestions)
                }
                else -> error("Unknown CommentsTarget type: $type")
            }
        }
    }
}
