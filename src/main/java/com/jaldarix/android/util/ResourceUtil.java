/*
 * Thin wrappers that resolve resources and theme attributes for a context. They cover floats
 * stored as dimension-typed values, drawables loaded through AppCompat so vector resources work,
 * and raw values resolved from the current theme.
 */
package com.jaldarix.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

public class ResourceUtil {

    public static float getFloat(Context context, @DimenRes int resId) {
        final TypedValue value = new TypedValue();
        // Passing true follows resource references, so the value may alias another resource. The
        // final entry must hold a float.
        context.getResources().getValue(resId, value, true);

        return value.getFloat();
    }

    public static Drawable getVectorDrawable(Context context, @DrawableRes int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable getVectorDrawableWithIntrinsicBounds(Context context, @DrawableRes int resId) {
        Drawable drawable = getVectorDrawable(context, resId);
        // Sizing the drawable to its intrinsic width and height means callers can draw it, or set
        // it as a compound drawable, without calling setBounds themselves.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static int getColorFromAttr(Resources.Theme theme, @AttrRes int resId) {
        TypedValue value = new TypedValue();
        // Data holds the raw resolved value, which is a color only when the attribute resolves to
        // one.
        theme.resolveAttribute(resId, value, true);

        return value.data;
    }
}
