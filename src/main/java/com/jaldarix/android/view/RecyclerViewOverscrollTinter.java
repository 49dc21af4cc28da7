/*
 * Recolours the four overscroll glow effects of a RecyclerView by reflection on its private
 * members. It first calls the private ensure methods for every edge, then reads each glow field,
 * takes the wrapped EdgeEffect from that object's mEdgeEffect field, and sets its colour. Every
 * failure is swallowed, so the tint is best effort and may leave the glows unchanged.
 */
package com.jaldarix.android.view;

import android.widget.EdgeEffect;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RecyclerViewOverscrollTinter {

    public static void tint(RecyclerView recyclerView, @ColorInt int color) {
        try {
            // Make sure all glow effects exist before reading them
            String[] glowNames = new String[]{
                    "ensureTopGlow",
                    "ensureBottomGlow",
                    "ensureLeftGlow",
                    "ensureRightGlow"
            };
            // All four ensure calls finish before any field is read, so the second loop sees the
            // glow objects they set up.
            for (String glowName : glowNames) {
                Method ensure = RecyclerView.class.getDeclaredMethod(glowName);
                ensure.setAccessible(true);
                ensure.invoke(recyclerView);
            }

            String[] fieldNames = new String[]{
                    "mTopGlow",
                    "mBottomGlow",
                    "mRightGlow",
                    "mLeftGlow"
            };

            for (String fieldName : fieldNames) {
                Field field = RecyclerView.class.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object edgeEffectObject = field.get(recyclerView);
                // getClass() gives the runtime class, so mEdgeEffect must be declared on that
                // exact class and not on a superclass.
                Field edgeEffectField = edgeEffectObject.getClass().getDeclaredField("mEdgeEffect");
                edgeEffectField.setAccessible(true);
                EdgeEffect edgeEffect = (EdgeEffect) edgeEffectField.get(edgeEffectObject);
                setEdgeEffectColor(edgeEffect, color);
            }
        } catch (Exception | NoClassDefFoundError ignored) {
            // Catches silently issues in future OS related to private Android namespace
        }
    }

    /**
     * Has its own catch, so a failure in setColor for one glow does not stop the loop over the
     * remaining glows.
     */
    private static void setEdgeEffectColor(EdgeEffect edgeEffect, @ColorInt int color) {
        try {
            // EdgeEffect.setColor needs Android API Level 21
            edgeEffect.setColor(color);
        } catch (Exception | NoClassDefFoundError ignored) {
            // Catches silently issues in future OS related to private Android namespace
        }
    }

}
