/*
 * Carousel entry that binds an image URL, start and end margins and an accessibility label into
 * the song carousel layout. The supplied id is returned by getId, so the list can match the item
 * across updates. The companion turns dimension resources into whole pixels, dropping any
 * fraction, and both margins default to the half spacing.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCarouselSongBinding
import com.xwray.groupie.databinding.BindableItem

class SimpleCarouselItem(
    private val context: Context,
    @JvmField val id: Long,
    private val imageUrl: String?,
    private val marginStart: Int = getSmallMargin(context),
    private val marginEnd: Int = getSmallMargin(context),
    private val accessibilityLabel: String,
) : BindableItem<ItemCarouselSongBinding>() {

    companion object {

        private const val noMargin = 0

        fun getFullMargin(context: Context): Int {
            return context.resources.getDimension(R.dimen.spacing_full).toInt()
        }

        fun getSmallMargin(context: Context): Int {
            return context.resources.getDimension(R.dimen.spacing_half).toInt()
        }

        fun getNoMargin(): Int {
            return noMargin
        }
    }

    override fun getId(): Long = id

    override fun bind(viewBinding: ItemCarouselSongBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
        viewBinding.marginStart = marginStart
        viewBinding.marginEnd = marginEnd
        viewBinding.image.contentDescription = accessibilityLabel
    }

    override fun getLayout() = R.layout.item_carousel_song
}
