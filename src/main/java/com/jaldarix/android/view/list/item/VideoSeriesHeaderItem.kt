/*
 * Groupie databinding item showing a series header image. It keeps the series id and header image
 * URL taken at construction and binds only the image.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemVideoSeriesHeaderBinding
import com.jaldarix.android.core.model.VideoSeries
import com.xwray.groupie.databinding.BindableItem

class VideoSeriesHeaderItem(series: VideoSeries) : BindableItem<ItemVideoSeriesHeaderBinding>() {

    /**
     * The series id doubles as the item id, so diffing treats headers of the same series as the
     * same item.
     */
    @JvmField val id: Long = series.id
    private val videoSeriesImageUrl: String? = series.headerImageUrl

    override fun getId(): Long = id

    override fun bind(viewBinding: ItemVideoSeriesHeaderBinding, position: Int) {
        viewBinding.videoSeriesImageUrl = videoSeriesImageUrl
    }

    override fun getLayout() = R.layout.item_video_series_header
}
