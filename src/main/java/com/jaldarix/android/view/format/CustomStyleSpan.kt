package com.jaldarix.android.view.format

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the covered text in [typeface], with [style] (a Typeface style such as
 * Typeface.NORMAL or Typeface.BOLD) applied to it.
 */
class CustomStyleSpan(private val style: Int, private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) = apply(drawState)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = Typeface.create(typeface, style)
    }
}
