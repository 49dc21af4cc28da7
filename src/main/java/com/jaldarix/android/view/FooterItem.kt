/*
 * A footer row for a Groupie list, built from a data-bound layout. Only a footer created with full
 * set to true changes its padding when bound.
 */
package com.jaldarix.android.view

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemFooterBinding
import com.xwray.groupie.databinding.BindableItem

class FooterItem(
    val full: Boolean = false,
    val paddingTop: Int = 0
) : BindableItem<ItemFooterBinding>() {
    override fun getLayout() = R.layout.item_footer

    // Change view type depending on full or not
    override fun getViewType() = if (full) {
        // Full and non-full footers get different view types, so a recycled view of one kind is
        // not reused for the other.
        10
    } else {
        -10
    }

    override fun bind(viewBinding: ItemFooterBinding, position: Int) {
        if (full) {
            // Sets the top padding and resets left, right and bottom padding to zero.
            viewBinding.itemFooter.setPadding(0, paddingTop, 0, 0)
        }
    }
}
