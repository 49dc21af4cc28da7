/*
 * Draws a colored background rectangle behind each AnnotationSpan, line by line, then lets
 * TextView draw the text on top. For each span it finds the start and end lines from the layout.
 * It uses the span's own x positions on the first and last lines and the full line edges in
 * between, picking edges by each line's bidi direction. Edges that touch the line's outer bounds
 * are widened by a fixed padding. Fields hold per-draw scratch values shared across the loop.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.Bidi;

/**
 * TextView that draws background colors behind {@link AnnotationSpan}s. Simple TextViews
 * do not support these backgrounds, so this is used instead.
 */
public class GeniusTextView extends TextView {
    /**
     * Reused for every span's rectangle; only its color changes per span.
     */
    private Paint paint = new Paint();

    /**
     * Taken from the text paint on the first draw and kept afterwards; it gives the ascent and
     * descent used for rectangle height.
     */
    private Paint.FontMetrics mFontMetrics;

    private Layout layout;
    private Spanned spannedText;
    private AnnotationSpan[] bgSpans;

    // how many pixels the background extends past the line's left or right edge
    private int annotationPadding = 10;

    private int spanStart;
    private int spanEnd;
    private float spanStartX;
    private float spanEndX;

    private int lineStartNum;
    private int lineEndNum;

    private Bidi bidi;
    private Bidi lineBidi;

    private float startX;
    private float endX;
    private float leftX;
    private float rightX;

    public GeniusTextView(Context context) {
        super(context);
    }

    public GeniusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeniusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Plain text has no spans to highlight, so normal drawing is enough.
        if (!(getText() instanceof Spanned)) {
            super.onDraw(canvas);
            return;
        }

        if (mFontMetrics == null) {
            mFontMetrics = getPaint().getFontMetrics();
        }

        paint.setStyle(Paint.Style.FILL);

        canvas.save();
        // Layout coordinates are relative to the text area, so the canvas is shifted by the
        // padding to line the rectangles up with the text.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        layout = getLayout();

        spannedText = (Spanned) getText();
        bgSpans = spannedText.getSpans(0, getText().length(), AnnotationSpan.class);

        // Bidi over the whole text lets each line's direction be derived below, which decides
        // which edge counts as a line's start.
        bidi = new Bidi(getText().toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);

        for (AnnotationSpan span : bgSpans) {
            paint.setColor(span.getColor());

            spanStart = spannedText.getSpanStart(span);
            spanEnd = spannedText.getSpanEnd(span);

            // These x positions are only used on the span's first and last lines.
            spanStartX = layout.getPrimaryHorizontal(spanStart);
            spanEndX   = layout.getPrimaryHorizontal(spanEnd);

            lineStartNum = layout.getLineForOffset(spanStart);
            lineEndNum = layout.getLineForOffset(spanEnd);

            // Inclusive range, so a span on a single line draws exactly one rectangle.
            for (int lineNum = lineStartNum; lineNum <= lineEndNum; ++lineNum) {
                lineBidi = bidi.createLineBidi(layout.getLineStart(lineNum), layout.getLineEnd(lineNum));

                if (lineNum == lineStartNum) {
                    startX = spanStartX;
                } else {
                    // Middle and last lines begin at the line edge in reading order: the right
                    // edge for right-to-left lines, the left edge otherwise.
                    startX = lineBidi.isRightToLeft() ? layout.getLineRight(lineNum) : layout.getLineLeft(lineNum);
                }

                if (lineNum == lineEndNum) {
                    endX = spanEndX;
                } else {
                    endX = lineBidi.isRightToLeft() ? layout.getLineLeft(lineNum) : layout.getLineRight(lineNum);
                }

                // In right-to-left text the start can sit right of the end, for example start 200
                // and end 80, so min and max give left 80 and right 200.
                leftX = Math.min(startX, endX);
                rightX = Math.max(startX, endX);

                // if actual leftmost or rightmost, pad
                if (leftX == layout.getLineLeft(lineNum)) {
                    // Only an edge that matches the line's outer bound is widened, so a span that
                    // ends mid-line keeps a tight edge there.
                    leftX -= annotationPadding;
                }
                if (rightX == layout.getLineRight(lineNum)) {
                    rightX += annotationPadding;
                }

                // Vertical bounds come from the baseline and font metrics rather than the layout's
                // line top and bottom, so added line spacing is left uncovered.
                canvas.drawRect(leftX, getLineTop(layout, lineNum), rightX, getLineBottom(layout, lineNum), paint);
            }
        }
        canvas.restore();

        // Called after the backgrounds and the canvas restore, so the text draws over the
        // rectangles with the canvas in its original state.
        super.onDraw(canvas);
    }

    /**
     * Ascent is negative, so with baseline 40, ascent -30 and descent 8 the rectangle spans from
     * 10 to 48.
     */
    private float getLineTop(Layout layout, int line) {
        return layout.getLineBaseline(line) + mFontMetrics.ascent;
    }

    private float getLineBottom(Layout layout, int line) {
        return layout.getLineBaseline(line) + mFontMetrics.descent;
    }
}
