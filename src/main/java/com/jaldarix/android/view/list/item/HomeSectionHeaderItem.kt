/*
 * Binds a section header's title and subtitle into a non-clickable list row, choosing its colours
 * from a two-value DisplayStyle.
 */
package com.jaldarix.android.view.list.item

import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemHomeSectionheaderBinding
import com.xwray.groupie.databinding.BindableItem

class HomeSectionHeaderItem(
        val title: String,
        val subtitle: String,
        val displayStyle: DisplayStyle = DisplayStyle.DEFAULT
) : BindableItem<ItemHomeSectionheaderBinding>() {

    override fun getLayout() = R.layout.item_home_sectionheader

    override fun getViewType(): Int {
        // The view type is the title's hash, so headers with different titles normally use
        // separate view types.
        return title.hashCode()
    }

    override fun bind(viewBinding: ItemHomeSectionheaderBinding, position: Int) {
        viewBinding.apply {
            title = this@HomeSectionHeaderItem.title
            subtitle = this@HomeSectionHeaderItem.subtitle

            root.context?.let { context ->
                if (displayStyle == DisplayStyle.DARK) {
                    backgroundColor = ContextCompat.getColor(context, R.color.grey_7)
                    textColor = ContextCompat.getColor(context, R.color.white)
                    subtitleTextColor = ContextCompat.getColor(context, R.color.genius_yellow)
                } else {
                    backgroundColor = ContextCompat.getColor(context, R.color.transparent)
                    textColor = ThemeUtil.getColor(context, android.R.attr.textColorPrimary)
                    subtitleTextColor = ThemeUtil.getColor(context, android.R.attr.textColorPrimary)
                }
            }
        }

        // This is set on every bind, so the header root never reacts to taps even when its view is
        // reused.
        viewBinding.root.isClickable = false
    }

    enum class DisplayStyle {
        DEFAULT, DARK
    }
}
