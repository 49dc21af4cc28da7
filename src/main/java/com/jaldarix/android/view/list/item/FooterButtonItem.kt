package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemFooterButtonBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * A button at the foot of a section; buttonId names what it opens (an artist id for "view all").
 */
class FooterButtonItem(val text: String, val buttonId: Long) : BindableItem<ItemFooterButtonBinding>() {
    override fun bind(viewBinding: ItemFooterButtonBinding, position: Int) {
        viewBinding.button.text = text
        // The button takes the tap; it is passed on to the row, whose listener reports the click.
        viewBinding.button.setOnClickListener { viewBinding.root.callOnClick() }
    }

    override fun getLayout(): Int = R.layout.item_footer_button
}
