/*
 * Groupie databinding item for one grid cell showing a video's poster and title, identified by the
 * video id.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemGridVideoBinding
import com.xwray.groupie.databinding.BindableItem

class VideoGridItem(
    private val id: Long,
    private val imageUrl: String?,
    private val title: String
) : BindableItem<ItemGridVideoBinding>() {

    override fun getId(): Long = id

    override fun bind(viewBinding: ItemGridVideoBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
        viewBinding.title = title
    }

    /**
     * Takes half the grid's span, giving two cells per row, and with an odd spanCount such as 3
     * the result is 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 2

    override fun getLayout() = R.layout.item_grid_video
}
