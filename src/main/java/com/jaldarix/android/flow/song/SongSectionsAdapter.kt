/*
 * Wraps the song page's Compose sections in a RecyclerView that always has exactly one item.
 * onCreateViewHolder builds a full-width, wrap-height ComposeView that renders SongSectionsContent
 * inside GeniusAppTheme. It hands that content the view model, the comments presenter and the
 * three comment callbacks. Because all of this is wired when the view is created, binding has
 * nothing left to do.
 */
package com.jaldarix.android.flow.song

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.view.composables.song.SongSectionsContent
import com.jaldarix.android.view.theme.GeniusAppTheme

class SongSectionsAdapter(
    private val viewModel: SongSectionsViewModelContract,
    private val commentsPresenter: CommentsPresenter,
    private val onCommentsViewAllClicked: () -> Unit,
    private val onCommentAuthorTapped: (authorId: Long, networkId: Long) -> Unit,
    private val onCommentVoteCountClick: (commentId: String) -> Unit,
) : RecyclerView.Adapter<SongSectionsAdapter.ComposeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeViewHolder {
        val context = parent.context
        val view = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Keeps the composition alive while RecyclerView detaches and reattaches the view; it
            // is disposed only when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GeniusAppTheme {
                    SongSectionsContent(
                        viewModel = viewModel,
                        commentsPresenter = commentsPresenter,
                        onCommentsViewAllClicked = onCommentsViewAllClicked,
                        onCommentAuthorTapped = onCommentAuthorTapped,
                        onCommentVoteCountClick = onCommentVoteCountClick,
                    )
                }
            }
        }
        return ComposeViewHolder(view)
    }

    /**
     * Always a single row, so position is always 0.
     */
    override fun getItemCount(): Int = 1

    /**
     * Nothing to bind: the content got every input in onCreateViewHolder and does not depend on
     * position.
     */
    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) = Unit

    class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
}
