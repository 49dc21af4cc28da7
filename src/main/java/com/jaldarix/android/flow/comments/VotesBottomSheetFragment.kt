/*
 * Shows a bottom sheet listing who voted on a comment or annotation. newInstance packs the target
 * and header colors into the arguments Bundle, and onCreateView reads them back inside a Compose
 * tree, so the fragment must be built through newInstance or requireArguments throws. The
 * presenter is created inside the composition and kept in a field so onDestroy can clear it.
 */
package com.jaldarix.android.flow.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jaldarix.android.comments.VoteableTarget
import com.jaldarix.android.comments.VotesPresenter
import com.jaldarix.android.comments.theme.GeniusAppTheme
import com.jaldarix.android.comments.ui.VotesBottomSheet
import com.jaldarix.android.navigation.NavigatorManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * DialogFragment wrapping [VotesBottomSheet] to show the "who voted" list.
 *
 * Uses its own [VotesPresenter], which is cleared in [onDestroy].
 */
class VotesBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until the composition first runs, so onDestroy has to handle the case where no
     * presenter was ever made.
     */
    private var votesPresenter: VotesPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            GeniusAppTheme {
                // remember keeps one presenter across recompositions; the also block records it
                // for onDestroy.
                val presenter = remember {
                    VotesPresenter(
                        GeniusCommentsDataSource { requireContext().applicationContext }
                    ).also { votesPresenter = it }
                }

                val target = remember {
                    // Every type except "comment", including a missing argument, becomes an
                    // annotation: "comment" with 42 gives Comment(42), while "song" with 42 gives
                    // Annotation(42).
                    val type = requireArguments().getString(ARG_TYPE, "annotation")
                    val id = requireArguments().getLong(ARG_ID)
                    if (type == "comment") VoteableTarget.Comment(id)
                    else VoteableTarget.Annotation(id)
                }

                val headerColor = remember {
                    // The Int is read as ARGB, so the default 0 gives a fully transparent color.
                    Color(requireArguments().getInt(ARG_HEADER_COLOR, 0))
                }
                val headerContentColor = remember {
                    Color(requireArguments().getInt(ARG_HEADER_CONTENT_COLOR, 0))
                }

                // Stable lambda references across recompositions.
                val onDismiss = remember { { dismiss() } }
                val onCancel = remember { { dismiss() } }
                val onUserTap: (Long) -> Unit = remember {
                    { userId -> NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(userId)) }
                }

                VotesBottomSheet(
                    presenter = presenter,
                    target = target,
                    onDismiss = onDismiss,
                    onBackClick = onCancel,
                    containerColor = headerColor,
                    contentColor = headerContentColor,
                    onVoterTap = onUserTap,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips clearing when the composition never created a presenter.
        votesPresenter?.onCleared()
    }

    companion object {
        const val TAG = "VotesBottomSheet"
        private const val ARG_TYPE = "voteable_type"
        private const val ARG_ID = "voteable_id"
        private const val ARG_HEADER_COLOR = "header_color"
        private const val ARG_HEADER_CONTENT_COLOR = "header_content_color"

        fun newInstance(
            voteableType: String,
            voteableId: Long,
            headerColor: Int = 0,
            headerContentColor: Int = 0,
        ): VotesBottomSheetFragment = VotesBottomSheetFragment().apply {
            // Keys must match the ones read in onCreateView, or those reads fall back to their
            // defaults.
            arguments = Bundle().apply {
                putString(ARG_TYPE, voteableType)
                putLong(ARG_ID, voteableId)
                putInt(ARG_HEADER_COLOR, headerColor)
                putInt(ARG_HEADER_CONTENT_COLOR, headerContentColor)
            }
        }
    }
}
