/*
 * Wraps a GeniusButtonV7 as a Groupie list row. bind applies padding, title, the optional icon,
 * and any stored button style and background colour to the binding, and it keeps that binding.
 * configure and setBackgroundColor store their values on the item and also apply them at once to
 * the most recently bound view, so they may be called before or after binding. bind replays
 * whatever was stored. A tap on the button is forwarded to the wrapper view's own click handling.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.databinding.ItemGeniusButtonBinding
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.xwray.groupie.databinding.BindableItem

/**
 * The four padding parameters are dimension resource ids, which setPadding resolves to pixels; an
 * iconResId of 0 means no icon is set.
 */
@Suppress("MemberVisibilityCanBePrivate")
class GeniusButtonV7Item(
        val identifier: String,
        val title: String,
        val paddingLeft: Int = R.dimen.spacing_full,
        val paddingTop: Int = R.dimen.spacing_full,
        val paddingRight: Int = R.dimen.spacing_full,
        val paddingBottom: Int = R.dimen.spacing_full,
        val iconResId: Int = 0) : BindableItem<ItemGeniusButtonBinding>() {

    private var viewBinding: ItemGeniusButtonBinding? = null
    /**
     * size, type and style are only ever set together by configure, so bind applies them only when
     * all three are present.
     */
    private var size: GeniusButtonV7.Size? = null
    private var type: GeniusButtonV7.Type? = null
    private var style: GeniusButtonV7.Style? = null
    /**
     * A colour resource id, resolved with ContextCompat.getColor when applied, not a packed ARGB
     * value.
     */
    private var backgroundColor: Int? = null

    override fun getLayout() = R.layout.item_genius_button

    override fun bind(viewBinding: ItemGeniusButtonBinding, position: Int) {
        // This is stored first because setPadding reads the binding from this field rather than
        // taking it as a parameter.
        this.viewBinding = viewBinding

        viewBinding.apply {
            viewBinding.root.run {
                setPadding(context)
            }

            button.text = title

            if (iconResId != 0) button.icon = ContextCompat.getDrawable(viewBinding.root.context, iconResId)

            if (size != null && type != null && style != null) {
                viewBinding.button.configure(size!!, type!!, style!!)
            }

            if (backgroundColor != null) {
                wrapper.setBackgroundColor(ContextCompat.getColor(viewBinding.root.context, backgroundColor!!))
            }
        }

        viewBinding.button.setOnClickListener {
            // Forwards the tap to wrapper, so a click listener attached to wrapper handles presses
            // on the button too.
            viewBinding.wrapper.callOnClick()
        }

        AccessibilityUtils.increaseTouchTargetSize(viewBinding.button)
    }

    private fun setPadding(context: Context) {
        val paddingLeft = context.resources.getDimensionPixelSize(paddingLeft)
        val paddingTop = context.resources.getDimensionPixelSize(paddingTop)
        val paddingRight = context.resources.getDimensionPixelSize(paddingRight)
        val paddingBottom = context.resources.getDimensionPixelSize(paddingBottom)

        viewBinding?.container?.setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
        )
    }

    fun configure(size: GeniusButtonV7.Size,
                  type: GeniusButtonV7.Type,
                  style: GeniusButtonV7.Style) {
        this.size = size
        this.type = type
        this.style = style
        viewBinding?.button?.configure(size, type, style)
    }

    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
        viewBinding?.let{viewBinding ->
            viewBinding.wrapper.setBackgroundColor(ContextCompat.getColor(viewBinding.root.context, color))
        }
    }

    override fun getViewType(): Int {
        // The view type is the title's hash, so rows with different titles normally keep separate
        // pools of recycled views.
        return title.hashCode()
    }

}
