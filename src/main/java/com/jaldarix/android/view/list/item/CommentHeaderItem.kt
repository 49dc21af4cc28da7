/*
 * Shows a comment-list header holding whatever text it is given, which may be styled.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCommentHeaderBinding
import com.xwray.groupie.databinding.BindableItem

class CommentHeaderItem(private val text: CharSequence) : BindableItem<ItemCommentHeaderBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_comment_header
    }

    override fun bind(binding: ItemCommentHeaderBinding, position: Int) {
        binding.textHeader.text = text
    }
}
