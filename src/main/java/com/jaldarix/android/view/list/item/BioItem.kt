/*
 * Shows an author bio. An empty string is passed to the binding as null, so the layout can treat
 * "no bio" separately from text.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemBioBinding
import com.xwray.groupie.databinding.BindableItem

class BioItem(private val bio: String) : BindableItem<ItemBioBinding>() {
    override fun bind(viewBinding: ItemBioBinding, position: Int) {
        viewBinding.bio = if (bio.isEmpty()) {
            null
        } else {
            bio
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_bio
    }
}
