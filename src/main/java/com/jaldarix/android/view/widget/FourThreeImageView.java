/*
 * Image view whose height is set to three quarters of its width, capped by the smallest screen
 * dimension, using HeaderViewHelper to rewrite the measure specs before the normal measuring.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FourThreeImageView extends AppCompatImageView {
    private HeaderViewHelper headerViewHelper;

    public FourThreeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerViewHelper = new HeaderViewHelper(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged, while the height becomes an exact spec derived
        // from it.
        super.onMeasure(headerViewHelper.getWidthSpec(widthMeasureSpec, heightMeasureSpec),
                headerViewHelper.getHeightSpec(widthMeasureSpec, heightMeasureSpec));
    }
}
