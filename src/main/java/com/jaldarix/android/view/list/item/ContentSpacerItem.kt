/*
 * Blank vertical spacer whose height is given in dp, 16 by default. DisplayUtil converts it to
 * pixels on every bind, using the view's own context.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.databinding.ItemSpacerContentBinding
import com.xwray.groupie.databinding.BindableItem

class ContentSpacerItem @JvmOverloads constructor(
        private val heightDp: Int = 16
) : BindableItem<ItemSpacerContentBinding>() {
    override fun bind(viewBinding: ItemSpacerContentBinding, position: Int) {
        viewBinding.height = DisplayUtil.dpToPx(viewBinding.root.context, heightDp)
    }

    override fun getLayout(): Int = R.layout.item_spacer_content
}
