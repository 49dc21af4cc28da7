/*
 * A loading footer whose isLoading flag can change after the row is on screen. It keeps the last
 * binding it received, so setting the flag updates the visible view at once. When the row is bound
 * again, the binding gets the stored flag.
 */
package com.jaldarix.android.view

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemFooterLoadingBinding
import com.xwray.groupie.databinding.BindableItem

class LoadingFooterItem : BindableItem<ItemFooterLoadingBinding>() {
    /**
     * Stays null until bind runs, and until then only the field is updated.
     */
    private var binding: ItemFooterLoadingBinding? = null

    var isLoading = false
        set(value) {
            binding?.isLoading = value
            field = value
        }

    override fun getLayout() = R.layout.item_footer_loading

    override fun bind(viewBinding: ItemFooterLoadingBinding, position: Int) {
        viewBinding.isLoading = isLoading
        // Later isLoading changes reach this binding until another bind replaces it.
        binding = viewBinding
    }
}
