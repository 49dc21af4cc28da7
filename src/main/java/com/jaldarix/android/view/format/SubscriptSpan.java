/*
 * Holds a nested CharacterStyle that lowers text. Subtracting a quarter of the negative ascent
 * raises the baseline shift, so an ascent of -20 adds 5.
 */
package com.jaldarix.android.view.format;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class SubscriptSpan {

    public static class SuperscriptSpan extends CharacterStyle {
        @Override
        public void updateDrawState(TextPaint textPainter) {
            textPainter.baselineShift -= (int) (textPainter.ascent() / 4.0f);
        }
    }
}
