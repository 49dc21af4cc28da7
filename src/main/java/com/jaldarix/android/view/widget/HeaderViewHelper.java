/*
 * Turns a width measure spec into an exact height spec at a 4:3 ratio, capping the width at the
 * display's smallest dimension.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.view.View;

import com.jaldarix.android.core.util.DisplayUtil;;
/***
 * A height that is always 3/4 of the width, used in conjunction with header images.
 */
public class HeaderViewHelper {
    private Context context;

    public HeaderViewHelper(Context context) {
        this.context = context;
    }

    public int getWidthSpec(int widthMeasureSpec, int heightMeasureSpec) {
        return widthMeasureSpec;
    }

    public int getHeightSpec(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        width = Math.min(DisplayUtil.getSmallestDimension(context), width);
        // Integer division truncates the result, so a width of 1080 gives 810 and 1001 gives 750.
        // An UNSPECIFIED spec of size 0 yields height 0.
        int height = width * 3 / 4;
        return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    }
}
