package com.jaldarix.android.view.list.item

import android.widget.TextView
import androidx.annotation.StringRes
import com.jaldarix.android.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One-line header of the inline album section, e.g. "Next up", from a string resource.
 */
class InlineAlbumHeaderItem(@StringRes private val textRes: Int) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.item_inline_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.text_view).setText(textRes)
    }
}
