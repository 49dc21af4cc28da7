/*
 * Pads a span on the left to a fixed number of digit slots so that shorter numbers line up
 * right-justified: getSize widens the reported width and draw shifts the start x by the same
 * amount before delegating to TabularSpan.
 */
package com.jaldarix.android.view.format;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A {@link android.text.style.CharacterStyle} for drawing each number with the exact same width,
 * vertically aligning numbers of different lengths, such as "12" and "1", right-justified.
 */
public class FixedDigitsTabularSpan extends TabularSpan {

    private final int fixedDigits;

    public FixedDigitsTabularSpan(int length) {
        this.fixedDigits = length;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final CharSequence sub = text.subSequence(start, end);

        final float numeralWidth = getMaxNumeralWidth(paint);
        float width = super.getSize(paint, text, start, end, fm);

        // Example: with fixedDigits 3, text "7" and a widest numeral of 10px, the width grows by
        // (3 - 1) * 10 = 20px; text of fixedDigits characters or more, or fixedDigits of 0 or
        // less, gets no padding.
        if (fixedDigits > 0 && sub.length() < fixedDigits) {
            width += (fixedDigits - sub.length()) * numeralWidth;
        }

        // Rounded up so the space reserved is never narrower than the fractional width.
        return (int) Math.ceil(width);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        final CharSequence sub = text.subSequence(start, end);

        final float numeralWidth = getMaxNumeralWidth(paint);
        float adjustedX = x;
        // Uses the same padding as getSize, so the glyphs end at the right edge of the reserved
        // width; for "7" in 3 slots with 10px numerals, x moves right by 20px.
        if (fixedDigits > 0 && sub.length() < fixedDigits) {
            adjustedX += (fixedDigits - sub.length()) * numeralWidth;
        }

        super.draw(canvas, text, start, end, adjustedX, top, y, bottom, paint);
    }

}
