/*
 * Row for an unreviewed annotation whose bind picks a background drawable by theme: the dark
 * variant when ThemeUtil reports dark mode, the light one otherwise.
 */
package com.jaldarix.android.view.list.item

import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemUnreviewedAnnotationBinding
import com.xwray.groupie.databinding.BindableItem

class AnnotationUnreviewedItem : BindableItem<ItemUnreviewedAnnotationBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_unreviewed_annotation
    }

    override fun bind(viewBinding: ItemUnreviewedAnnotationBinding, position: Int) {
        // The drawable is chosen at bind time from the view's context, so a theme change takes
        // effect the next time the row is bound.
        viewBinding.backgroundImage.setImageDrawable(when {
            ThemeUtil.isDarkMode(viewBinding.root.context) -> {
                ContextCompat.getDrawable(viewBinding.root.context, R.drawable.unreviewed_dark)
            }
            else -> {
                ContextCompat.getDrawable(viewBinding.root.context, R.drawable.unreviewed_light)
            }
        })
    }
}
