package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemDividerFullWidthBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Static divider across the whole width; the layout needs no data, so bind does nothing.
 */
class FullWidthDividerItem : BindableItem<ItemDividerFullWidthBinding>() {
    override fun bind(viewBinding: ItemDividerFullWidthBinding, position: Int) { }

    override fun getLayout(): Int = R.layout.item_divider_full_width
}
