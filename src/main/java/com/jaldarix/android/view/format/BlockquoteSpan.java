/*
 * Draws blockquotes as a leading-margin span. It reserves an indent of four bullet insets and
 * draws a large serif opening quotation mark, in the theme's primary text colour, where the quoted
 * text begins.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import com.jaldarix.android.R;
import com.jaldarix.android.core.util.ThemeUtil;

public class BlockquoteSpan implements LeadingMarginSpan {

    protected final static String LEFT_QUOTE = "\u201c";
    protected final int bulletInset;
    protected final int fontSize;
    /**
     * A separate paint built once, so the mark's size, colour and typeface do not depend on the
     * paint passed in while drawing.
     */
    protected final TextPaint textPaint;

    BlockquoteSpan(Context context) {
        bulletInset = context.getResources().getDimensionPixelSize(R.dimen.bullet_indent);
        fontSize = context.getResources().getDimensionPixelSize(R.dimen.font_xxxlarge);
        textPaint = new TextPaint();
        textPaint.setColor(ThemeUtil.getColor(context, android.R.attr.textColorPrimary));
        textPaint.setTextSize(fontSize);
        textPaint.setTypeface(Typeface.SERIF);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same margin applies to first and later lines; a bullet_indent of 8px gives 32px.
        return 4 * bulletInset;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir,
                                  int top, int baseLine, int bottom,
                                  CharSequence charSeq, int start, int end, boolean first, Layout layout) {

        Spanned spanned = (Spanned) charSeq;
        int spanStart = spanned.getSpanStart(this);
        // Drawing runs for every line the span covers, but only the line where the span starts
        // gets the mark.
        if (spanStart == start) {
            // Places the glyph baseline 0.7 font sizes below the line top; with fontSize 40 and
            // top 100 it is drawn at y 128.
            canvas.drawText(LEFT_QUOTE, x, top + fontSize * 0.7f, textPaint);
        }
    }
}
