/*
 * Shows text as a drawable sized to that text. Each setter that changes the text's metrics
 * rebuilds a StaticLayout and resets the bounds to its size, while colour, alpha and filter
 * changes only repaint. draw centres the layout vertically within whatever bounds the host gives
 * it.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A drawable that shows a line of (possibly styled) text, sized to the text, for use where a
 * drawable is wanted, such as a seek bar thumb.
 */
public class TextDrawable extends Drawable {

    private final Context context;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Never null, because setText maps null to empty, so measure can call text.length().
     */
    private CharSequence text = "";
    private StaticLayout layout;

    public TextDrawable(Context context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        measure();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
        measure();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        measure();
    }

    private void measure() {
        // The width is rounded up to whole pixels so the text fits on one line; e.g. 41.2px
        // becomes 42.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // An empty text measures 0, so the layout width is kept at least 1 pixel.
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build();
        // Bounds are reset to the new text size on each change, replacing any bounds a host set
        // earlier.
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return layout == null ? 0 : layout.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return layout == null ? 0 : layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        canvas.save();
        // Vertical centring: with bounds 40 high and a layout 30 high, the text starts 5 pixels
        // below the top.
        canvas.translate(getBounds().left, getBounds().top + (getBounds().height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
