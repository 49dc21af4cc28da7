/*
 * Computes an exact width and height for a video from a height-to-width ratio. The size is based
 * on the current screen width, then shrunk if the height would leave less than two action-bar
 * heights of screen. onMeasure must run before the getters.
 */
package com.jaldarix.android.view.widget;

import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.util.DisplayUtil;
import com.jaldarix.android.util.ThemeUtil;

public class VideoSizer {

    private float proportion = 9f / 16f; // default to 16:9 ratio

    private int width;
    private int height;

    public VideoSizer() {

    }

    public void setProportion(int width, int height) {
        float proportion = height / (width * 1f);
        if (proportion != this.proportion) {
            this.proportion = proportion;
        }
    }

    public void onMeasure(View context, int widthMeasureSpec, int heightMeasureSpec) {
        width = DisplayUtil.getCurrentScreenWidth(context.getContext());
        // The size comes from the screen width, not from the incoming specs. With the default
        // ratio 0.5625 and width 1080, the cast truncates 607.5 to 607.
        height = (int) (proportion * width);

        int screenHeight = DisplayUtil.getCurrentScreenHeight(context.getContext());
        // Leaves room for two action bars. For example, 1080 minus 2 × 168 leaves 744.
        screenHeight -= ThemeUtil.getDimenPixelSize(context.getContext(), R.attr.actionBarSize) * 2;

        // scale the video to not exceed the screen size
        if (height > screenHeight) {
            height = screenHeight;
            // The width is rescaled to keep the ratio. With width 1920 at 0.5625 the height is
            // 1080, which is capped to 744, so the width becomes 1322.
            width = (int) (height / proportion);
        }
    }

    public int getHeightMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    }

    public int getWidthMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
    }
}
