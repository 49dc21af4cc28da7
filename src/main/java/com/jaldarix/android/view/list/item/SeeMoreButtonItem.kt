/*
 * Shows a see-more button, and each click calls whatever callback was last set. The click listener
 * reads the field at click time, so setOnClick works before or after bind.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemLoadMoreButtonBinding
import com.xwray.groupie.databinding.BindableItem

class SeeMoreButtonItem : BindableItem<ItemLoadMoreButtonBinding>() {
    private var onClick: (() -> Unit)? = null
    private var viewBinding: ItemLoadMoreButtonBinding? = null

    override fun bind(viewBinding: ItemLoadMoreButtonBinding, position: Int) {
        this.viewBinding = viewBinding
        viewBinding.button.text = viewBinding.root.context.getString(R.string.see_more)
        viewBinding.button.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * Passing null makes later clicks do nothing.
     */
    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

    override fun getLayout() = R.layout.item_load_more_button

    /**
     * The view type is the layout id, so every see-more button shares one view type.
     */
    override fun getViewType() = R.layout.item_load_more_button
}
