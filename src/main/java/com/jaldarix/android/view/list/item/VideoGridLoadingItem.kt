/*
 * Placeholder grid cell with no data to bind, so it only inflates its loading layout.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemGridVideoLoadingBinding
import com.xwray.groupie.databinding.BindableItem

class VideoGridLoadingItem(private val spanDivisor: Int = 0) : BindableItem<ItemGridVideoLoadingBinding>() {

    /**
     * A positive spanDivisor splits the row, so spanCount 4 with divisor 2 gives 2, while the
     * default of 0 falls back to the base span size.
     */
    override fun getSpanSize(spanCount: Int, position: Int) =
        if (spanDivisor > 0) spanCount / spanDivisor else super.getSpanSize(spanCount, position)

    override fun bind(viewBinding: ItemGridVideoLoadingBinding, position: Int) {
    }

    override fun getLayout() = R.layout.item_grid_video_loading
}
