package com.jaldarix.android.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import com.jaldarix.android.view.format.AnnotationSpan;

/**
 * Paints the background of each {@link AnnotationSpan} in a text layout: one rectangle per line
 * that the span covers, in the span's color. Called with the canvas translated to the layout's
 * origin, before the text itself is drawn.
 */
public class AnnotationTextHelper {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void onDraw(Canvas canvas, Layout layout) {
        if (layout == null || !(layout.getText() instanceof Spanned)) {
            return;
        }
        for (int line = 0; line < layout.getLineCount(); line++) {
            drawLine(canvas, paint, layout, line);
        }
    }

    /** Paints the part of every annotation span that falls on this line. */
    public void drawLine(Canvas canvas, Paint paint, Layout layout, int line) {
        Spanned text = (Spanned) layout.getText();
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        for (AnnotationSpan span : text.getSpans(lineStart, lineEnd, AnnotationSpan.class)) {
            int start = Math.max(lineStart, text.getSpanStart(span));
            int end = Math.min(lineEnd, text.getSpanEnd(span));
            if (start >= end) {
                continue;
            }
            int alpha = paint.getAlpha();
            paint.setColor(span.getColor());
            paint.setAlpha(alpha);
            float left = layout.getPrimaryHorizontal(start);
            float right = end == lineEnd ? layout.getLineRight(line) : layout.getPrimaryHorizontal(end);
            canvas.drawRect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line), paint);
        }
    }
}
