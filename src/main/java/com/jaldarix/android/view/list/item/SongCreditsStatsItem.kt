/*
 * A list row that shows a title and an icon, and optionally makes the title a clickable,
 * underlined link. The caller calls setOnClick before the row is bound, and bind() then attaches
 * that callback to the title.
 */
package com.jaldarix.android.view.list.item

import android.graphics.Paint
import androidx.annotation.DrawableRes
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemCreditsStatsBinding
import com.xwray.groupie.databinding.BindableItem

class SongCreditsStatsItem(
        private val text: String,
        @DrawableRes private val drawableId: Int
) : BindableItem<ItemCreditsStatsBinding>() {
    /**
     * Holds the binding from the latest bind() call. It stays null until the row is first bound.
     */
    var viewBinding: ItemCreditsStatsBinding? = null

    var action: (() -> Unit)? = null

    override fun bind(viewBinding: ItemCreditsStatsBinding, position: Int) {
        this.viewBinding = viewBinding
        this.viewBinding?.setTitle(text)
        this.viewBinding?.setIcon(drawableId)
        // The click listener and underline are only applied when an action was set before this
        // bind. If setOnClick is called after binding, it takes effect only at the next bind.
        action?.let { onClick ->
            this.viewBinding?.title?.setOnClickListener {
                onClick.invoke()
            }
            this.viewBinding?.title?.apply {
                // OR-ing the flag keeps any paint flags already on the title and adds the
                // underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    fun setOnClick(onClick: () -> Unit) {
        this.action = onClick
    }

    /**
     * The view type is derived from the title text. Rows with equal text share a view type, and
     * rows with different text get separate types.
     */
    override fun getViewType(): Int = text.hashCode()

    override fun getLayout(): Int = R.layout.item_credits_stats
}
