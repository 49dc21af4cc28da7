package com.jaldarix.android.view

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemTextCenterBinding
import com.xwray.groupie.databinding.BindableItem

class CenterTextItem(private val text: String) : BindableItem<ItemTextCenterBinding>() {
    /**
     * Position is unused, so every rebind shows the same text.
     */
    override fun bind(viewBinding: ItemTextCenterBinding, position: Int) {
        viewBinding.text.text = text
    }

    /**
     * This layout's binding must expose the text view that bind fills.
     */
    override fun getLayout(): Int = R.layout.item_text_center
}
