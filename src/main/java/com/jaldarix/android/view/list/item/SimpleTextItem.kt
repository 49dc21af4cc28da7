/*
 * Shows one line of text in a grid body that spans half the columns, with its id taken from its
 * current position.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSimpleItemBinding
import com.jaldarix.android.view.list.BodyItem

class SimpleTextItem(val text: String) : BodyItem<ItemSimpleItemBinding>() {

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Integer division, so 4 columns give 2 spans and 3 give 1.
        return spanCount / 2
    }

    override fun getLayout(): Int {
        return R.layout.item_simple_item
    }

    override fun bind(binding: ItemSimpleItemBinding, position: Int) {
        binding.text.text = text
    }

    override fun getId(): Long {
        return getPosition(this).toLong()
    }

}
