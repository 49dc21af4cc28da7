package com.jaldarix.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/***
 * A height that is always 3/4 of the width, used in conjunction with header images.
 */
public class FourThreeView extends View {
    private HeaderViewHelper headerViewHelper;

    public FourThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerViewHelper = new HeaderViewHelper(context);
    }

    /**
     * Width passes through unchanged and height is set to three quarters of it. For example, a
     * width of 400 gives a height of exactly 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(headerViewHelper.getWidthSpec(widthMeasureSpec, heightMeasureSpec),
                headerViewHelper.getHeightSpec(widthMeasureSpec, heightMeasureSpec));
    }

    /**
     * The default implementation returns true. But we don't actually want the
     * GPU to render this view on its own layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
