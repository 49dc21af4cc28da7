/*
 * Groupie databinding item for the first video of a series. It copies the id, title and poster URL
 * out of the Video at construction and binds the title and image.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemVideoSeriesFirstVideoBinding
import com.jaldarix.android.core.model.Video
import com.xwray.groupie.databinding.BindableItem

class VideoSeriesFirstVideoItem(video: Video) : BindableItem<ItemVideoSeriesFirstVideoBinding>() {

    /**
     * These values are read once at construction, and the item does not keep the Video itself.
     */
    private val id: Long = video.id
    private val title: String? = video.title
    private val imageUrl: String? = video.tiny.posterUrl

    override fun getId(): Long = id

    override fun bind(viewBinding: ItemVideoSeriesFirstVideoBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
        viewBinding.title = title
    }

    override fun getLayout() = R.layout.item_video_series_first_video
}
