/*
 * Shows the vote buttons under a comment. It keeps the most recent binding so that VoteableItem's
 * change callback can push the new voteable into the existing view.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCommentButtonsBinding
import com.jaldarix.android.core.model.Comment
import com.jaldarix.android.view.SnackbarManager

class CommentButtonsItem(private val comment: Comment,
                         snackbarManager: SnackbarManager?) : VoteableItem<ItemCommentButtonsBinding, Comment>(comment, snackbarManager) {

    private var binding: ItemCommentButtonsBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_comment_buttons
    }

    override fun bind(viewBinding: ItemCommentButtonsBinding, position: Int) {
        binding = viewBinding
        // The qualified this is needed because inside apply, comment refers to the binding's own
        // property.
        binding?.apply {
            comment = this@CommentButtonsItem.comment
            bindVoteButtons(voteButtons)
        }
    }

    /**
     * If the item was never bound, binding is null and this does nothing.
     */
    override fun onVotableChanged() {
        binding?.voteButtons?.voteable = voteable
    }
}
