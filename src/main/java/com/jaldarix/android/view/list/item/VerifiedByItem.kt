/*
 * A row that shows the user who verified an annotation, along with the annotation's creation time
 * as a relative time.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.databinding.ItemAnnotationTitlePersonalBinding
import com.xwray.groupie.databinding.BindableItem

class VerifiedByItem(
    val tinyUser: TinyUser,
    val annotation: Annotation
) : BindableItem<ItemAnnotationTitlePersonalBinding>() {
    override fun bind(viewBinding: ItemAnnotationTitlePersonalBinding, position: Int) {
        // The user is passed to the layout as a data-binding variable, which fills in the name and
        // other details itself.
        viewBinding.user = tinyUser
        // The date shows how long ago the annotation was created, not when it was verified.
        viewBinding.date.text = TextUtil.formatAsRelativeTime(annotation.createdAt, viewBinding.root.context)
    }

    override fun getLayout(): Int = R.layout.item_annotation_title_personal
}
