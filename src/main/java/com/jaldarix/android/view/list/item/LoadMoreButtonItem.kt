/*
 * Renders a list row with a load-more button that can swap its label for a loading indicator. bind
 * stores the binding and wires the click to onClick. showLoadingIndicator later changes the stored
 * view, so it only has an effect after bind.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemLoadMoreButtonBinding
import com.xwray.groupie.databinding.BindableItem

class LoadMoreButtonItem : BindableItem<ItemLoadMoreButtonBinding>() {

    /**
     * Kept from the last bind. It is null before that, in which case showLoadingIndicator changes
     * nothing.
     */
    private var viewBinding: ItemLoadMoreButtonBinding? = null
    var onClick: (() -> Unit)? = null

    override fun bind(viewBinding: ItemLoadMoreButtonBinding, position: Int) {
        this.viewBinding = viewBinding

        viewBinding.button.setOnClickListener { onClick?.invoke() }
    }

    override fun getLayout() = R.layout.item_load_more_button

    override fun getViewType() = R.layout.item_load_more_button

    fun showLoadingIndicator(shouldShow: Boolean) {
        viewBinding?.apply {
            loadingIndicator.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
        }
        if (shouldShow) {
            viewBinding?.button?.apply {
                text = ""
            }
        } else {
            viewBinding?.button?.apply {
                text = viewBinding?.root?.context?.getString(R.string.load_more)
            }
        }
    }

}
