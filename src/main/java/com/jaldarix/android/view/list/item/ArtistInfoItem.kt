/*
 * Title row that binds only the artist's name into its layout; no other field of the artist model
 * is used.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.databinding.ItemArtistTitleBinding
import com.xwray.groupie.databinding.BindableItem

class ArtistInfoItem(
        private val artist: Artist
) : BindableItem<ItemArtistTitleBinding>() {

    override fun bind(viewBinding: ItemArtistTitleBinding, position: Int) {
        viewBinding.name.text = artist.name
    }

    override fun getLayout(): Int = R.layout.item_artist_title
}
