/*
 * An image button with three looks picked by a styleable integer: bordered, filled or borderless.
 * Each look is a LayerDrawable of a base shape under a ripple overlay, plus an icon tint taken
 * from a theme attribute. The type read at inflation is kept so that enable() can rebuild the same
 * look after disable() has swapped in a flat disabled border and a disabled tint. Size limits and
 * the fixed 10 dp padding are set once in init, and the state methods do not touch them.
 */
package com.jaldarix.android.view.widget.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil

class GeniusImageButtonV7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    // 1 = normal, 2 = filled, 3 = no border
    private var type = 1

    init {
        isClickable = true
        isFocusable = true

        val buttonNormalHeight = context.resources.getDimensionPixelSize(R.dimen.genius_button_normal_height)
        minimumHeight = buttonNormalHeight
        maxHeight = buttonNormalHeight
        minimumWidth = context.resources.getDimensionPixelSize(R.dimen.genius_image_button_normal_width)

        // The TypedArray must be recycled after its last read, which is why recycle() comes after
        // the type lookup and the configure calls.
        val a = context.obtainStyledAttributes(attrs, R.styleable.GeniusImageButtonV7)
        setImageDrawable(a.getDrawable(R.styleable.GeniusImageButtonV7_image_resource))
        // Converts 10 dp to pixels, rounded to the nearest pixel: density 2.0 gives 20.5,
        // truncated to 20 px, and density 1.5 gives 15 px.
        val sideMargin = (10 * resources.displayMetrics.density + 0.5f).toInt()
        setPadding(sideMargin, sideMargin, sideMargin, sideMargin)

        type = a.getInt(R.styleable.GeniusImageButtonV7_button_type_v7, 1)
        when (type) {
            1 -> configureNormalButton()
            2 -> configureFilledNormalButton()
            3 -> configureNoBorderButton()
        }
        a.recycle()
    }

    /**
     * The ripple is the top layer, so it draws over the base shape. The bordered and borderless
     * looks share this ripple drawable, while the filled look uses its own.
     */
    private fun configureRippleBorderEffect(buttonBackground: Drawable?) {
        val secondDrawable = ContextCompat.getDrawable(context, R.drawable.button_v7_ripple_border)
        val layers = arrayOf(buttonBackground, secondDrawable)
        background = LayerDrawable(layers)
    }

    private fun configureNoBorderButton() {
        val buttonBackground = ContextCompat.getDrawable(context, R.drawable.button_v7_normal_borderless)
        configureRippleBorderEffect(buttonBackground)
        setColorFilter(ThemeUtil.getColor(context, R.attr.textAndIconsPrimary), PorterDuff.Mode.SRC_IN)
    }

    private fun configureRippleFilledEffect(buttonBackground: Drawable?) {
        val secondDrawable = ContextCompat.getDrawable(context, R.drawable.button_v7_ripple_filled)
        val layers = arrayOf(buttonBackground, secondDrawable)
        background = LayerDrawable(layers)
    }

    private fun configureNormalButton() {
        val buttonBackground = ContextCompat.getDrawable(context, R.drawable.button_v7_normal_border)
        configureRippleBorderEffect(buttonBackground)
        setColorFilter(ThemeUtil.getColor(context, R.attr.textAndIconsPrimary), PorterDuff.Mode.SRC_IN)
    }

    private fun configureFilledNormalButton() {
        val buttonBackground = ContextCompat.getDrawable(context, R.drawable.button_v7_normal_filled)
        configureRippleFilledEffect(buttonBackground)
        setColorFilter(ThemeUtil.getColor(context, R.attr.textAndIconsPrimaryInverse), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Restores clickability and re-runs the configure method for the stored type, which replaces
     * the disabled background.
     */
    fun enable() {
        isClickable = true
        isFocusable = true
        when (type) {
            1 -> configureNormalButton()
            2 -> configureFilledNormalButton()
            3 -> configureNoBorderButton()
        }
    }

    fun disable() {
        isClickable = false
        isFocusable = false
        // There is no ripple layer here, so a disabled button shows no press feedback.
        background = ContextCompat.getDrawable(context, R.drawable.button_v7_disabled_border)
        setColorFilter(ThemeUtil.getColor(context, R.attr.borderDisabled), PorterDuff.Mode.SRC_IN)
    }
}
