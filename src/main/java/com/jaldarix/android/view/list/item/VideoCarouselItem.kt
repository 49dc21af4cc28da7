/*
 * Groupie databinding item for an image-only carousel card. As with the large card, the secondary
 * constructor builds a view-more card with an empty image URL and isViewMore set. bind pushes the
 * image, margins and flag to the binding, and getId exposes the id for diffing.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCarouselVideoBinding
import com.xwray.groupie.databinding.BindableItem

class VideoCarouselItem(
    private val context: Context,
    @JvmField val id: Long,
    private val imageUrl: String?,
    private val marginStart: Int = SimpleCarouselItem.getSmallMargin(context),
    private val marginEnd: Int = SimpleCarouselItem.getSmallMargin(context)
) : BindableItem<ItemCarouselVideoBinding>() {

    var isViewMore = false
        private set

    /**
     * The argument here is named itemId, but it fills the same id field that getId returns.
     */
    constructor(
        context: Context,
        itemId: Long,
        marginStart: Int = SimpleCarouselItem.getSmallMargin(context),
        marginEnd: Int = SimpleCarouselItem.getSmallMargin(context)
    ) : this(context, itemId, "", marginStart, marginEnd) {
        this.isViewMore = true
    }

    override fun getId(): Long = id

    override fun bind(viewBinding: ItemCarouselVideoBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
        viewBinding.marginStart = marginStart
        viewBinding.marginEnd = marginEnd
        viewBinding.isViewMore = isViewMore
    }

    override fun getLayout() = R.layout.item_carousel_video
}
