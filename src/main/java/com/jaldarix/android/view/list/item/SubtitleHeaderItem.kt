/*
 * A non-clickable header row whose text comes either from a string or from a string resource id.
 * Which constructor was used decides both the displayed text and the item id.
 */
package com.jaldarix.android.view.list.item

import androidx.annotation.StringRes
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSubtitleHeaderBinding
import com.xwray.groupie.databinding.BindableItem

class SubtitleHeaderItem : BindableItem<ItemSubtitleHeaderBinding> {
    var text: String? = null
        private set
    /**
     * This keeps the default 0 when the String constructor is used.
     */
    @StringRes
    private var textResId: Int = 0

    constructor(text: String) : super() {
        this.text = text
    }

    constructor(@StringRes stringResId: Int) : super() {
        this.textResId = stringResId
    }

    override fun bind(binding: ItemSubtitleHeaderBinding, position: Int) {
        // A given string takes priority. Otherwise the resource id is resolved by the TextView.
        if (text != null) {
            binding.text.setText(text)
        } else {
            binding.text.setText(textResId)
        }
    }

    /**
     * Text-based headers get an id from the text's hash. Every resource-based header returns 0, so
     * they all share one id.
     */
    override fun getId(): Long {
        return if (text != null) {
            text.hashCode().toLong()
        } else {
            0
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_subtitle_header
    }

    override fun isClickable(): Boolean {
        return false
    }
}
