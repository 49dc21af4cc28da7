/*
 * Annotation span whose reported color switches between a default and a pressed color, both read
 * once from a ColorStateList. Callers flip the state with setPressed, and getColor returns the
 * matching color on its next call.
 */
package com.jaldarix.android.view.format

import android.content.res.ColorStateList

abstract class TouchableAnnotationSpan(colorStateList: ColorStateList) : AnnotationSpan(), Touchable {

    private val annotationBackground: Int
    private val annotationBackgroundPressed: Int
    private var pressed = false

    init {
        annotationBackground = colorStateList.defaultColor
        // If the list has no pressed-state entry, the default color is used for both states.
        annotationBackgroundPressed = colorStateList.getColorForState(
            intArrayOf(android.R.attr.state_pressed),
            annotationBackground
        )
    }

    override fun getColor(): Int {
        return if (pressed) annotationBackgroundPressed else annotationBackground
    }

    override fun isPressed(): Boolean {
        return pressed
    }

    override fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }
}
