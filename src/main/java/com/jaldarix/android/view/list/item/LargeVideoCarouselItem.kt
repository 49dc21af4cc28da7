/*
 * Groupie databinding item for a large carousel card that shows either a video with image and
 * title or, through the secondary constructor, a trailing view-more card. bind copies every field
 * onto the binding, and getId returns the id passed in so the adapter can diff items by it.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCarouselVideoLargeBinding
import com.jaldarix.android.view.list.item.SimpleCarouselItem.Companion.getSmallMargin
import com.xwray.groupie.databinding.BindableItem

class LargeVideoCarouselItem(
    private val context: Context,
    @JvmField val id: Long,
    private val imageUrl: String?,
    private val title: String,
    private val marginStart: Int = getSmallMargin(context),
    private val marginEnd: Int = getSmallMargin(context)
) : BindableItem<ItemCarouselVideoLargeBinding>() {

    var isViewMore = false
        private set

    /**
     * This view-more constructor passes an empty image URL and title and sets isViewMore, so id
     * here is whatever the caller supplies, such as a series id.
     */
    constructor(
        context: Context,
        id: Long,
        marginStart: Int = getSmallMargin(context),
        marginEnd: Int = getSmallMargin(context)

    ) : this(context, id, "", "", marginStart, marginEnd) {
        this.isViewMore = true
    }

    override fun getId(): Long = id

    override fun bind(viewBinding: ItemCarouselVideoLargeBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
        viewBinding.title = title
        viewBinding.marginStart = marginStart
        viewBinding.marginEnd = marginEnd
        viewBinding.isViewMore = isViewMore
    }

    override fun getLayout() = R.layout.item_carousel_video_large
}
