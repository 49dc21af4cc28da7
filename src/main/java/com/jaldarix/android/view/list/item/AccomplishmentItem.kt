/*
 * Shows one accomplishment row with the artist's name, image, IQ rank and comma-formatted IQ
 * earned. The artist's id becomes the item id so that rows for the same artist match. The first
 * row's earned value gets a leading plus sign.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemAccomplishmentBinding
import com.jaldarix.android.core.model.Accomplishment
import com.jaldarix.android.util.TextUtil
import com.xwray.groupie.databinding.BindableItem

class AccomplishmentItem(private val accomplishment: Accomplishment,
                         var isFirst: Boolean = false) : BindableItem<ItemAccomplishmentBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_accomplishment
    }

    override fun getId(): Long {
        // Uses the artist's id when there is an artist. When there is none, it falls back to the
        // id that Groupie assigns by default.
        return artistId ?: super.getId()
    }

    val artistId: Long?
        get() = accomplishment.artist?.id

    override fun bind(viewBinding: ItemAccomplishmentBinding, position: Int) {
        viewBinding.name = accomplishment.artist?.name
        viewBinding.iqRank = accomplishment.iqRank.toString()
        viewBinding.iqEarned = TextUtil.formatWithCommas(accomplishment.iqEarned.toLong())
        // isFirst is read only here, so changing it takes effect only when the item is bound
        // again.
        if (isFirst) {
            viewBinding.iqEarned = "+ ${viewBinding.iqEarned}"
        }
        viewBinding.artistImageUrl = accomplishment.artist?.imageUrl
    }
}
