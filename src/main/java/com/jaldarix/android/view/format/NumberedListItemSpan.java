/*
 * Numbers ordered list items by drawing "n." in the leading margin, shifted further in for each
 * nesting depth. The text inset grows with depth so the number fits before the text. The number is
 * drawn only on the item's first line, with the layout's own paint, on that line's baseline.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

import com.jaldarix.android.R;

/**
 * A span which allows us to add numbers to our ordered list items.
 */
public class NumberedListItemSpan extends BulletSpan {

    private final int number;
    private final int depth;
    private float xOffSet;
    private final int bulletInset;
    private final int textInset;

    public NumberedListItemSpan(Context context, int number, int depth) {
        this.number = number;
        this.depth = depth;
        this.bulletInset = context.getResources().getDimensionPixelSize(R.dimen.bullet_indent);
        // Reserves three insets beyond the depth; with bullet_indent 10px and depth 1 the text
        // starts at 40px.
        this.textInset = bulletInset * (depth + 3);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return textInset;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseLine, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        // only add the bullet for the first line of a list item
        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        if (spanStart == start) {
            // Moves in the text direction by one inset per depth level, so a dir of -1 for
            // right-to-left moves left. With x 0, dir 1, inset 10 and depth 1 the number starts at
            // 10.
            xOffSet = (x + (dir * bulletInset * depth));
            c.drawText(number + ".", xOffSet, baseLine, p);
        }
    }
}
