/*
 * Divider row drawn entirely by its layout. Binding sets nothing, so every instance looks the
 * same.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemDividerBinding
import com.xwray.groupie.databinding.BindableItem

class DividerItem : BindableItem<ItemDividerBinding>() {
    override fun bind(viewBinding: ItemDividerBinding, position: Int) { }

    override fun getLayout(): Int = R.layout.item_divider
}
