package com.jaldarix.android.flow.comments

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.ui.InlineCommentsContent
import com.jaldarix.android.view.theme.GeniusAppTheme

/**
 * Reusable Compose-based adapter for inline comments in a RecyclerView.
 *
 * The inline comments section appears as a single list item.
 */
class InlineCommentsAdapter(
    private val presenter: CommentsPresenter,
    private val onViewAllClicked: () -> Unit,
    private val onInputFocused: () -> Unit = {},
    private val onAuthorTapped: (authorId: Long, commentId: Long) -> Unit = { _, _ -> },
    private val onVoteCountClick: (commentId: String) -> Unit = {},
    private val showViewAll: Boolean = true,
) : RecyclerView.Adapter<InlineCommentsAdapter.ComposeViewHolder>() {

    class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    // Content is composed once per holder. The presenter and callbacks are vals captured here, so
    // using a different presenter needs a new adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeViewHolder {
        val composeView = ComposeView(parent.context).apply {
            // WRAP_CONTENT height lets the row grow or shrink with the composed content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                GeniusAppTheme {
                    InlineCommentsContent(
                        presenter = presenter,
                        onViewAllClicked = onViewAllClicked,
                        onInputFocus = onInputFocused,
                        onAuthorTap = onAuthorTapped,
                        onVoteCountTap = onVoteCountClick,
                        showViewAllButton = showViewAll,
                    )
                }
            }
        }
        return ComposeViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) {
        // No-op. Content is set once in onCreateViewHolder via setContent.
        // All references (presenter, callbacks) are stable instance vars — no rebinding needed.
    }

    // Always exactly one row, because the whole inline comments section is rendered as a single
    // item.
    override fun getItemCount(): Int = 1
}
