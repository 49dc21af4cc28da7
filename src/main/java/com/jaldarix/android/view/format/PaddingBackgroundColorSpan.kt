package com.jaldarix.android.view.format

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan
import com.jaldarix.android.core.util.DisplayUtil

/**
 * A line background span that draws a rectangle behind each line of
 * text with some padding around the text.
 *
 */
internal class PaddingBackgroundColorSpan(
    private val context: Context,
    val backgroundColor: Int,
    val lines: Int
) : LineBackgroundSpan {
    /**
     * One Rect is reused for every drawBackground call.
     */
    private val backgroundRect = Rect()

    override fun drawBackground(
        c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lnum: Int
    ) {
        val textWidth = Math.round(p.measureText(text, start, end))
        val paintColor = p.color

        val padding = DisplayUtil.dpToPx(context, 3)

        // Only the line with lnum equal to lines reaches below its bottom. With a 3dp padding it
        // extends 3dp, while earlier lines stop 9dp short.
        val bottomPadding =
            if (lnum == lines) {
                // Last line, use the offset value.
                (bottom + padding)
            } else {
                // Use smaller padding for non-last lines since they in theory will visually connect.
                (bottom - padding * 3)
            }

        // The 8px left extension is in raw pixels and does not scale with density.
        val leftRounded = left - 8
        val topRounded = top - (padding * 2)
        // Only the last line gets extra right padding past the measured text width.
        val rightRounded = (if (lnum == lines) (textWidth + left + padding) else (textWidth + left))
        val bottomRounded = bottomPadding

        backgroundRect.set(leftRounded, topRounded, rightRounded, bottomRounded)

        p.color = backgroundColor
        c.drawRect(backgroundRect, p)
        // The original paint colour is put back so the text drawn after this uses its own colour.
        p.color = paintColor
    }
}
