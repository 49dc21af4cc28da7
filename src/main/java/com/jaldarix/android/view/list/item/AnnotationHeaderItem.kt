/*
 * Header row for an annotation that sets its title and background color on bind and passes the
 * title view to the accessibility helper for TalkBack focus.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.databinding.ItemHeaderAnnotationBinding
import com.xwray.groupie.databinding.BindableItem

class AnnotationHeaderItem(
        private val title: String,
        private val backgroundColorInt: Int
) : BindableItem<ItemHeaderAnnotationBinding>() {
    override fun bind(viewBinding: ItemHeaderAnnotationBinding, position: Int) {
        viewBinding.annotationTitle.setText(title)
        viewBinding.root.setBackgroundColor(backgroundColorInt)
        // The focus call is made on every bind, not only the first.
        AccessibilityUtils.focusForTalkBack(viewBinding.annotationTitle, true, null)
    }

    override fun getLayout(): Int {
        return R.layout.item_header_annotation
    }
}
