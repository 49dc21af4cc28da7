/*
 * Draws unordered list bullets that are indented by nesting depth. The constructor turns the
 * bullet_indent dimension into two pixel offsets. getLeadingMargin reserves the text indent for
 * every line of the item. drawLeadingMargin paints a filled circle in that margin on the item's
 * first line, scaled to the text size.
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
 * A bullet for unordered list items, indented by the list's depth like NumberedListItemSpan.
 */
public class GeniusBulletSpan extends BulletSpan {

    private final int depth;
    /**
     * Pixel size of one indent step, read once from resources at construction.
     */
    private final int bulletInset;
    private final int textInset;

    public GeniusBulletSpan(Context context, int depth) {
        this.depth = depth;
        this.bulletInset = context.getResources().getDimensionPixelSize(R.dimen.bullet_indent);
        // Text sits three steps beyond the depth's own indent, for example 10px steps at depth 1
        // give 40px.
        this.textInset = bulletInset * (depth + 3);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same margin is used for first and wrapped lines, so continuation lines line up under
        // the item's text.
        return textInset;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseLine, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        // Only the first line of an item gets the bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            // A 36px font gives a 6px radius, a 12px bullet.
            float radius = p.getTextSize() / 6f;
            // dir is negative for right-to-left text, so the offset moves the bullet toward the
            // text. With x 0, 10px steps, depth 1 and radius 6, the center is at 16.
            float cx = x + dir * (bulletInset * depth + radius);
            float cy = (top + bottom) / 2f;
            // The paint is shared with text drawing, so its style is saved, switched to fill for
            // the circle and then put back.
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            c.drawCircle(cx, cy, radius, p);
            p.setStyle(style);
        }
    }
}
