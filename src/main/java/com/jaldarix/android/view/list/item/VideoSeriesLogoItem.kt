/*
 * Groupie row that binds one image URL into the series logo layout.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemVideoSeriesLogoBinding
import com.xwray.groupie.databinding.BindableItem

class VideoSeriesLogoItem(private val id: Long, private val imageUrl: String) : BindableItem<ItemVideoSeriesLogoBinding>() {

    /**
     * The stable id is the one passed in, so Groupie treats rows sharing an id as the same item.
     */
    override fun getId(): Long {
        return id
    }

    override fun bind(viewBinding: ItemVideoSeriesLogoBinding, position: Int) {
        viewBinding.setImageUrl(imageUrl)
    }

    override fun getLayout(): Int {
        return R.layout.item_video_series_logo
    }
}
