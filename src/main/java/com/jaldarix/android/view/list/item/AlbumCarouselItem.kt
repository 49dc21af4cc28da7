/*
 * Carousel album card whose bind copies the constructor's image, margins, title, artist and date
 * into the data binding. getId returns the given id, so the adapter matches the same album across
 * updates.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCarouselAlbumBinding
import com.xwray.groupie.databinding.BindableItem

class AlbumCarouselItem(
        @JvmField val id: Long,
        private val imageUrl: String,
        private val marginStart: Int,
        private val marginEnd: Int,
        private val title: String,
        private val artist: String,
        private val date: String
) : BindableItem<ItemCarouselAlbumBinding>() {
    override fun getId(): Long {
        return id
    }

    override fun getLayout(): Int {
        return R.layout.item_carousel_album
    }

    override fun bind(viewBinding: ItemCarouselAlbumBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
        viewBinding.marginStart = marginStart
        viewBinding.marginEnd = marginEnd
        viewBinding.title = title
        viewBinding.artist = artist
        viewBinding.date = date
    }
}
