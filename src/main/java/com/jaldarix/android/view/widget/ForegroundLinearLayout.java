package com.jaldarix.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that draws a foreground drawable over its children: the one given as
 * android:foreground, else the theme's selectableItemBackground, so a tap shows its feedback on top.
 */
public class ForegroundLinearLayout extends LinearLayout {
    private static final int[] FOREGROUND_ATTRS = {android.R.attr.foreground};
    private static final int[] THEME_FOREGROUND_ATTRS = {android.R.attr.selectableItemBackground};

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, FOREGROUND_ATTRS, defStyleAttr, 0);
        Drawable foreground = a.getDrawable(0);
        a.recycle();
        if (foreground == null) {
            TypedArray theme = context.obtainStyledAttributes(THEME_FOREGROUND_ATTRS);
            foreground = theme.getDrawable(0);
            theme.recycle();
        }
        setForeground(foreground);
    }
}
