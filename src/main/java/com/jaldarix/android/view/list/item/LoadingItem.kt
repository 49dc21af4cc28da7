/*
 * A placeholder row for a loading state whose bind paints its frame with the theme's
 * contentBackground color, resolved from the view's context on every bind.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemLoadingBinding
import com.xwray.groupie.databinding.BindableItem

class LoadingItem() : BindableItem<ItemLoadingBinding>() {

    override fun bind(viewBinding: ItemLoadingBinding, position: Int) {
        viewBinding.apply {
            val context = this.root.context
            frameLayout.setBackgroundColor(ThemeUtil.getColor(context, R.attr.contentBackground))
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_loading
    }
}
