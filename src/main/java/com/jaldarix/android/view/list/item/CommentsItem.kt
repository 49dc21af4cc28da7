/*
 * Shows styled comment body text with a given movement method and the annotation line-spacing
 * multiplier. The row itself isn't clickable.
 */
package com.jaldarix.android.view.list.item

import android.text.method.MovementMethod
import com.jaldarix.android.R
import com.jaldarix.android.databinding.CommentBodyBinding
import com.jaldarix.android.util.ResourceUtil
import com.jaldarix.android.view.list.BodyItem

open class CommentsItem(private val text: CharSequence,
                        private val movementMethod: MovementMethod) : BodyItem<CommentBodyBinding>(2) {

    override fun bind(binding: CommentBodyBinding, position: Int) {
        binding.body.text = text
        binding.body.movementMethod = movementMethod
        // The first argument adds no extra spacing, so only the resource's multiplier changes the
        // spacing.
        binding.body.setLineSpacing(0f, ResourceUtil.getFloat(binding.root.context, R.dimen.line_spacing_multiplier_annotation))
    }

    override fun getLayout(): Int {
        return R.layout.comment_body
    }

    override fun getViewType(): Int {
        // Each distinct text gets its own view type, based on its hash.
        return text.hashCode()
    }

    override fun isClickable(): Boolean {
        return false
    }
}
