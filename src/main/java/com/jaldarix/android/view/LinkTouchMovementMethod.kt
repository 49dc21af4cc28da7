package com.jaldarix.android.view

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.jaldarix.android.view.format.Touchable

/**
 * Sends taps on [Touchable] spans to the span: the span under the finger is pressed on down,
 * clicked on up when the finger is still on it, and released otherwise.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

    private var pressedSpan: Touchable? = null

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = findSpan(textView, spannable, event)?.also {
                    it.setPressed(true)
                    Selection.setSelection(spannable, spannable.getSpanStart(it), spannable.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val span = findSpan(textView, spannable, event)
                if (pressedSpan != null && span !== pressedSpan) release(spannable)
            }
            MotionEvent.ACTION_UP -> {
                val span = pressedSpan
                if (span != null) {
                    if (findSpan(textView, spannable, event) === span) span.onClick(textView)
                    release(spannable)
                } else {
                    Selection.removeSelection(spannable)
                }
            }
            MotionEvent.ACTION_CANCEL -> release(spannable)
        }
        // A touch on a span is handled here; any other touch goes to the text view as usual.
        return pressedSpan != null || super.onTouchEvent(textView, spannable, event)
    }

    /**
     * A text selection made by the user ends any press, so no span is clicked when it lifts.
     */
    fun onSelectionChanged(textView: TextView, selStart: Int, selEnd: Int) {
        val span = pressedSpan ?: return
        val text = textView.text as? Spannable ?: return
        if (selStart != text.getSpanStart(span) || selEnd != text.getSpanEnd(span)) {
            span.setPressed(false)
            pressedSpan = null
        }
    }

    /**
     * Ends a press left over from a touch that never finished (a screen change came between down
     * and up), without a click.
     */
    fun clearPressed() {
        pressedSpan?.setPressed(false)
        pressedSpan = null
    }

    private fun release(spannable: Spannable) {
        pressedSpan?.setPressed(false)
        pressedSpan = null
        Selection.removeSelection(spannable)
    }

    private fun findSpan(textView: TextView, spannable: Spannable, event: MotionEvent): Touchable? {
        val layout = textView.layout ?: return null
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return spannable.getSpans(offset, offset, Touchable::class.java).firstOrNull()
    }
}
