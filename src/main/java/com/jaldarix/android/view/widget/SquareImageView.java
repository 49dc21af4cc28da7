/*
 * Keeps an image view square: the three constructors chain to the platform's, and measuring reuses
 * the width constraint for the height.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height always equals its width.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice gives the height the same size and mode, e.g. EXACTLY 300px
        // yields a 300x300 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
