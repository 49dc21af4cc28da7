/*
 * Applies one FontFamily's typeface to a text span for both measuring and drawing, so layout
 * widths match the drawn glyphs. The family is passed in directly or looked up by name through
 * FontCache.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.jaldarix.android.view.typeface.FontCache;
import com.jaldarix.android.view.typeface.FontFamily;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    final FontFamily type;
    private final int style;

    /**
     * The name is resolved now, not at draw time, so it must already be registered with FontCache
     * or this constructor throws.
     */
    public CustomTypefaceSpan(Context context, String fontFamilyName) {
        this(FontCache.getFontFamily(context, fontFamilyName));
    }

    public CustomTypefaceSpan(FontFamily fontFamily) {
        this(fontFamily, Typeface.NORMAL);
    }

    public CustomTypefaceSpan(FontFamily fontFamily, int style) {
        this.type = fontFamily;
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        Typeface typeface = type.getTypeface(style);
        drawState.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Typeface typeface = type.getTypeface(style);
        paint.setTypeface(typeface);
    }
}
