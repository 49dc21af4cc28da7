/*
 * Paints a solid background behind each visible child of view type 2131427463, in the colour given
 * at construction. Each rectangle follows the child's translation, so it moves with running
 * animations. When the matching child is the last visible one, the fill reaches at least the
 * bottom of the list, which colours the empty space beneath it.
 */
package com.jaldarix.android.view.list.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;

    public HeaderItemDecoration(int backgroundColor) {
        this.paint = new Paint();
        paint.setColor(backgroundColor);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The RecyclerView state is not needed, so drawing goes to the two-argument method.
        onDraw$13fcd2ff(c, parent);
    }

    public final void onDraw$13fcd2ff(Canvas c, RecyclerView parent) {
        for (int childPos = 0; childPos < parent.getChildCount(); childPos++) {
            View child = parent.getChildAt(childPos);
            if (parent.getLayoutManager().getItemViewType(child) == 2131427463) {
                // Adding translation keeps the background aligned with a child that is being
                // animated.
                float top = child.getTop() + child.getTranslationY();
                float bottom = child.getBottom() + child.getTranslationY();
                if (childPos == parent.getChildCount() - 1) {
                    // For example, a last header whose bottom is 600 in a 1000-pixel-high list
                    // gets filled down to 1000.
                    bottom = Math.max(parent.getHeight(), bottom);
                }

                float right = child.getRight() + child.getTranslationX();
                float left = child.getLeft() + child.getTranslationX();

                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
