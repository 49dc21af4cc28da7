/*
 * A non-clickable body-text row that sets its text, its movement method (for example, link
 * handling), its line spacing and its font size. The spacing depends on whether the inherited
 * bodyType is lyrics or annotation.
 */
package com.jaldarix.android.view.list.item

import android.text.method.MovementMethod
import android.util.TypedValue
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemBodyBinding
import com.jaldarix.android.util.ResourceUtil
import com.jaldarix.android.view.list.BodyItem

/**
 * BodyItem.NORMAL is passed to BodyItem. This class is open so it can be subclassed.
 */
open class TextItem(
    private val text: CharSequence,
    private val movementMethod: MovementMethod) : BodyItem<ItemBodyBinding>(BodyItem.NORMAL) {
    override fun bind(binding: ItemBodyBinding, position: Int) {
        binding.body.text = text
        binding.body.movementMethod = movementMethod

        // body type 1 is lyrics
        val lineSpacingId = if (bodyType == BodyItem.LYRICS) {
            R.dimen.line_spacing_multiplier_lyrics
        } else {
            R.dimen.line_spacing_multiplier_annotation
        }
        // No extra spacing is added. Only the multiplier read from resources applies.
        binding.body.setLineSpacing(0f, ResourceUtil.getFloat(binding.root.context, lineSpacingId))
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it a
        // second time.
        binding.body.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.font_xnormal))
    }

    override fun getLayout(): Int = R.layout.item_body

    override fun isClickable(): Boolean = false
}
