/*
 * Row for one artist that binds the artist into the layout and sizes the profile image, its end
 * margin and the name text from one of two dimension sets chosen by isLarge. The id override links
 * the row's identity to the artist id, so the adapter can match rows across list updates.
 */
package com.jaldarix.android.view.list.item

import android.util.TypedValue
import android.view.ViewGroup
import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.databinding.ItemArtistBinding
import com.xwray.groupie.databinding.BindableItem

class ArtistItem(
        val artist: TinyArtist,
        private val isLarge: Boolean = false
) : BindableItem<ItemArtistBinding>() {

    /**
     * Groupie compares items by this id, so two ArtistItem instances for the same artist id are
     * treated as the same row.
     */
    override fun getId(): Long {
        return artist.id
    }

    override fun bind(viewBinding: ItemArtistBinding, position: Int) {
        // Hands the artist to the layout's data-binding variable; the rest of this method only
        // adjusts sizes.
        viewBinding.artist = artist
        // Both branches set height, width, end margin and text size, so a recycled view never
        // keeps the other mode's values.
        if (isLarge) {
            viewBinding.itemProfileImageView.root.layoutParams.height =
                    viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.search_image_size)
            viewBinding.itemProfileImageView.root.layoutParams.width =
                    viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.search_image_size)
            // reassign so the new size gets applied
            viewBinding.itemProfileImageView.root.layoutParams = viewBinding.itemProfileImageView.root.layoutParams
            // The end margin is set only when the parent supplied margin-capable layout params;
            // otherwise it is skipped.
            if (viewBinding.itemProfileImageView.root.layoutParams is ViewGroup.MarginLayoutParams) {
                (viewBinding.itemProfileImageView.root.layoutParams as ViewGroup.MarginLayoutParams)
                        .marginEnd = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_full)
            }
            // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX to
            // avoid a second conversion.
            viewBinding.artistName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    viewBinding.root.context.resources.getDimension(R.dimen.font_xnormal))
        } else {
            viewBinding.itemProfileImageView.root.layoutParams.height =
                    viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.search_image_size_circular)
            viewBinding.itemProfileImageView.root.layoutParams.width =
                    viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.search_image_size_circular)
            // reassign so the new size gets applied
            viewBinding.itemProfileImageView.root.layoutParams = viewBinding.itemProfileImageView.root.layoutParams
            if (viewBinding.itemProfileImageView.root.layoutParams is ViewGroup.MarginLayoutParams) {
                (viewBinding.itemProfileImageView.root.layoutParams as ViewGroup.MarginLayoutParams)
                        .marginEnd = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_small)
            }
            viewBinding.artistName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    viewBinding.root.context.resources.getDimension(R.dimen.font_normal))
        }
    }

    override fun getLayout(): Int = R.layout.item_artist
}
