/*
 * Paints a white band behind each laid-out line of text, up to maxLines, and then draws the text
 * over it. Each band takes its left, right and top from the text Layout for that line, is widened
 * by the left padding, and has a fixed height in dp.
 */
package com.jaldarix.android.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.util.DisplayUtil

class AnnotationTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun draw(canvas: Canvas) {
        val lineCount: Int = layout.lineCount
        val drawingRect = Rect()
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.white)

        val horizontalPadding = paddingLeft
        val verticalPadding: Int = DisplayUtil.dpToPx(resources, 3)
        // Every band has the same height, whatever the line's real height. If dpToPx gives 6 and
        // 38, each band is 44 px tall.
        val lineHeight: Int = verticalPadding + DisplayUtil.dpToPx(resources, 19)

        for (i in 0 until lineCount) {
            if (i < maxLines) {
                // The first line is not shifted up
                val topOffset: Int = verticalPadding * if (i + 1 == 1) 1 else 0
                // Each band starts verticalPadding above its line top, and only the first line
                // cancels this through topOffset. With verticalPadding 6 and line tops 0 and 50,
                // the bands start at 0 and 44.
                val baseline: Int = layout.getLineTop(i) - verticalPadding

                val left: Int = layout.getLineLeft(i).toInt()
                val right: Int = layout.getLineRight(i).toInt() + 2 * horizontalPadding
                drawingRect.top = baseline + topOffset
                drawingRect.left = left
                drawingRect.right = right
                drawingRect.bottom = baseline + topOffset + lineHeight
                canvas.drawRect(drawingRect, paint)
            }
        }
        // The bands are drawn first, so the text lands on top of them.
        super.draw(canvas)
    }
}
