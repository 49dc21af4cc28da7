package com.jaldarix.android.view.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatTextView
import com.jaldarix.android.view.LinkTouchMovementMethod
import timber.log.Timber

class AnnotatableTextView : AppCompatTextView {
    private val annotationTextHelper = AnnotationTextHelper()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The annotation helper draws first so its marks sit beneath the text that super.onDraw
     * paints. The padding translate lines the marks up with layout coordinates, and save/restore
     * keeps that offset from moving the text.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        annotationTextHelper.onDraw(canvas, layout)
        canvas.restore()
        super.onDraw(canvas)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Selection changes are forwarded only when the movement method is a
        // LinkTouchMovementMethod. Other movement methods never hear about them.
        val m = movementMethod
        if (m is LinkTouchMovementMethod) {
            m.onSelectionChanged(this, selStart, selEnd)
        }
    }

    // The default implementation scans clickable spans and can throw
    // IndexOutOfBoundsException; in that case the node falls back to plain text.
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        try {
            super.onInitializeAccessibilityNodeInfo(info)
        } catch (e: IndexOutOfBoundsException) {
            // Clickable-span scan failed; fall back to plain text description.
            info.setText(text?.toString())
            Timber.w(e, "AnnotatableTextView a11y clickable-span crash swallowed; using plain text")
        }
    }

    // A long press can start a drag that the platform rejects with
    // IllegalStateException; swallow it and report the long click as not consumed.
    override fun performLongClick(): Boolean {
        return try {
            super.performLongClick()
        } catch (e: IllegalStateException) {
            Timber.w(e, "AnnotatableTextView long-press drag rejected; skipping drag")
            false
        }
    }
}
