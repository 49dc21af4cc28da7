/*
 * Renders one row of a lazy comments list: it takes the comment at the given index from items,
 * draws it with CommentRow, and adds a padded divider below it unless it is the last element of
 * comments. The row's callbacks are wrapped so that each handler receives this comment or its id.
 */
package com.jaldarix.android.comments.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldarix.android.comments.Comment
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.theme.dimens
import kotlin.collections.last

/**
 * Item content for the comments list: a [CommentRow], followed by a divider for every
 * comment except the last one.
 */
internal class CommentsSheetItemContent(
    private val items: List<Comment>,
    private val onVote: (Comment, VoteType) -> Unit,
    private val onAuthorTapped: (Long, String) -> Unit,
    private val onVoteCountClick: (Comment) -> Unit,
    private val comments: List<Comment>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val comment = items[index]
        // The vote callback ignores the comment CommentRow passes and uses the captured one, and
        // an author tap forwards authorId together with this comment's id.
        CommentRow(
            comment = comment,
            onVote = { _, vote -> onVote(comment, vote) },
            onAuthorTap = { authorId, _ -> onAuthorTapped(authorId, comment.id) },
            onVoteCountTap = { onVoteCountClick(comment) },
        )
        // `!==` compares references, so only that exact instance skips the divider; last() throws
        // when comments is empty.
        if (comment !== comments.last()) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = dimens.full,
                    end = dimens.full,
                    bottom = dimens.large
                )
            )
        }
    }
}
