/*
 * Shows a comment's header row: the comment itself, an author badge if the author's role has one,
 * and the creation time as relative text.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCommentTopBinding
import com.jaldarix.android.core.model.Comment
import com.jaldarix.android.util.RoleUtil
import com.jaldarix.android.util.TextUtil
import com.xwray.groupie.databinding.BindableItem

class CommentTopItem(val comment: Comment) : BindableItem<ItemCommentTopBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_comment_top
    }

    override fun getViewType(): Int {
        // Derived from the comment id, so different comments usually get different view types.
        return comment.id.hashCode()
    }

    override fun bind(binding: ItemCommentTopBinding, position: Int) {
        binding.comment = comment
        RoleUtil.getBadgeDrawable(comment.authorIfAny?.roleForDisplay).let {
            // A zero drawable id means the role has no badge, and badgeDrawable is then left
            // unset.
            if (it != 0) {
                binding.badgeDrawable = it
            }
        }
        binding.date.text = TextUtil.formatAsRelativeTime(comment.createdAt, binding.root.context)
    }
}
