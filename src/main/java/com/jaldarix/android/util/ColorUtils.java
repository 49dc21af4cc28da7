/*
 * Color helpers that work on packed ARGB ints: they replace the alpha byte, test whether a color
 * is dark from its HSL lightness, and derive a status-bar shade by nudging that lightness.
 * Conversions to and from HSL go through the AndroidX color converter, so callers pass and receive
 * plain color ints.
 */
package com.jaldarix.android.util;

import android.graphics.Bitmap;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

public class ColorUtils {

    // lightness is scaled down by this fraction for dark colors and up by it otherwise
    private static final float STATUS_LIGHTNESS_MULTIPLIER = 0.075f;

    private static final float STATUS_LAB_LIGHTNESS_UPPER_BOUND = 85f;

    /**
     * Maps 0..1 onto 0..255 by truncation, so 0.5 gives (int) 127.5 = 127, then delegates to the
     * int overload.
     */
    public static int modifyAlpha(@ColorInt int color, @FloatRange(from=0.0,to=1.0) float alpha) {
        return modifyAlpha(color, (int) (255f * alpha));
    }

    private static int getToolbarMiddlePixelColor(Bitmap bitmap, int toolbarHeight) {
        return bitmap.getPixel(bitmap.getWidth() / 2, toolbarHeight / 2);
    }

    private static boolean isDark(float[] hslColor) {
        // Index 2 of an HSL array is lightness in 0..1, and exactly 0.5 counts as light.
        return hslColor[2] < 0.5f;
    }

    public static boolean isDark(@ColorInt int color) {
        float[] hslArr = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(color, hslArr);

        return isDark(hslArr);
    }

    public static int makeStatusBarColor(@ColorInt int color) {
        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(color, hsl);

        // Dark colors get darker and light colors get lighter, so lightness 0.4 becomes 0.4 ×
        // 0.925 = 0.37 and 0.8 becomes 0.8 × 1.075 = 0.86. The clamp keeps the result within 0..1.
        float statusLightnessMultiplier = isDark(color) ? 1 - STATUS_LIGHTNESS_MULTIPLIER : 1 + STATUS_LIGHTNESS_MULTIPLIER;
        hsl[2] = constrain(0, 1, hsl[2] * statusLightnessMultiplier);

        return androidx.core.graphics.ColorUtils.HSLToColor(hsl);
    }

    private static float constrain(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }

    public static int modifyAlpha(@ColorInt int color, @IntRange(from=0,to=255) int alpha) {
        // Keeps the low 24 RGB bits and puts alpha in the top byte, so alpha 128 on 0xFF112233
        // gives 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
