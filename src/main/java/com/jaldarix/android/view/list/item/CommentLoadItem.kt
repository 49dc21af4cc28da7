/*
 * Shows a "load more" row with a count of remaining comments and a click listener supplied by the
 * caller.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCommentLoadMoreBinding
import com.xwray.groupie.databinding.BindableItem

class CommentLoadItem(loadMoreNum: Int,
                      private val isComment: Boolean,
                      private var useMore: Boolean,
                      private val listener: View.OnClickListener) : BindableItem<ItemCommentLoadMoreBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_comment_load_more
    }

    /**
     * Starts at loadMoreNum and is replaced by updateRemainingComments.
     */
    private var remainingComments: Int = loadMoreNum

    override fun bind(viewBinding: ItemCommentLoadMoreBinding, position: Int) {
        viewBinding.loadMoreNum = remainingComments
        viewBinding.useMore = useMore
        viewBinding.isComment = isComment
        viewBinding.root.setOnClickListener(listener)
    }

    /**
     * Once this is called, useMore stays true. It only changes fields and doesn't rebind, so the
     * new values appear on the next bind.
     */
    fun updateRemainingComments(remainingComments: Int) {
        this.remainingComments = remainingComments
        this.useMore = true
    }
}
