/*
 * List row that shows an artist biography with optional spacers above and below it. An empty bio
 * collapses the text and both spacers, so the row takes no height.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemArtistBioBinding
import com.xwray.groupie.databinding.BindableItem

class ArtistBioItem(
        private val bio: String,
        private val showTopSpace: Boolean,
        private val showBottomSpace: Boolean
) : BindableItem<ItemArtistBioBinding>() {

    override fun bind(viewBinding: ItemArtistBioBinding, position: Int) {
        // Only a zero-length bio collapses the row; a whitespace-only bio still takes the visible
        // branch. Each branch sets all four views because a recycled binding may still hold the
        // other branch's values.
        if (bio.isEmpty()) {
            viewBinding.bioView.text = null
            viewBinding.bioView.visibility = View.GONE
            viewBinding.topSpace.visibility = View.GONE
            viewBinding.bottomSpace.visibility = View.GONE
        } else {
            viewBinding.bioView.text = bio
            viewBinding.bioView.visibility = View.VISIBLE
            viewBinding.topSpace.visibility = if (showTopSpace) View.VISIBLE else View.GONE
            viewBinding.bottomSpace.visibility = if (showBottomSpace) View.VISIBLE else View.GONE
        }
    }

    override fun getLayout(): Int = R.layout.item_artist_bio
}
