/*
 * A blank spacer row with a fixed height and an optional background color.
 */
package com.jaldarix.android.view.list.item

import android.graphics.Color
import androidx.annotation.ColorInt
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSpacerBinding
import com.xwray.groupie.databinding.BindableItem

class SpacerItem @JvmOverloads constructor(private val height: Int, @ColorInt private val backgroundColor: Int = Color.TRANSPARENT) : BindableItem<ItemSpacerBinding>() {
    override fun bind(viewBinding: ItemSpacerBinding, position: Int) {
        viewBinding.height = height
        // A transparent color is treated as "not given", so the background is left untouched.
        if (backgroundColor != Color.TRANSPARENT) {
            viewBinding.spacer.setBackgroundColor(backgroundColor)
        }
    }

    override fun getLayout(): Int = R.layout.item_spacer
}
