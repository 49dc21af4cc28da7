/*
 * Separates song-like rows with a coloured gap. getItemOffsets reserves a bottom gap of the given
 * padding under each matching item except the last adapter position. The onDraw methods paint that
 * gap across the list's width, inside the list's horizontal padding. Matching means the view type
 * is in the list below or equals 2131427500, and that check is shared by both passes, so a gap is
 * only painted where space was reserved.
 */
package com.jaldarix.android.view.list.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class SongItemDecoration extends RecyclerView.ItemDecoration {

    private final List<Integer> listItemTypes = Arrays.asList(
            2131427476,
            2131427498,
            2131427434,
            2131427461,
            2131427442,
            2131427443,
            2131427497
    );
    private Paint paint;
    private int padding;

    public SongItemDecoration(int canvasColor, int canvasPadding) {
        this.padding = canvasPadding;
        this.paint = new Paint();
        paint.setColor(canvasColor);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Skipping the last adapter position stops a trailing gap after the final item.
        if (holder.getLayoutPosition() != state.getItemCount() - 1
                && shouldDrawBelow(parent, view)) {
            outRect.bottom = padding;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The RecyclerView state is not needed, so drawing goes to the two-argument method.
        onDraw$13fcd2ff(c, parent);
    }

    public final void onDraw$13fcd2ff(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int childPosition = 0; childPosition < childCount; childPosition++) {
            View child = parent.getChildAt(childPosition);

            boolean lastChild = childPosition == childCount - 1;
            if (shouldDrawBelow(parent, child)) {
                // With a child bottom of 200 and padding 16, the painted strip runs from 200 to
                // 216, shifted by the child's vertical translation.
                float top = child.getBottom() + padding + child.getTranslationY();
                if (lastChild) {
                    // The last visible child's strip instead reaches the list's bottom edge. This
                    // uses the child index, not the adapter position used in getItemOffsets.
                    top = parent.getHeight();
                }
                c.drawRect(left, child.getBottom() + child.getTranslationY(), right, top, paint);
            }
        }
    }

    /**
     * Both the offset pass and the draw pass use this check, which keeps the reserved gaps and the
     * painted strips in step.
     */
    private boolean shouldDrawBelow(RecyclerView parent, View child) {
        int type = parent.getLayoutManager().getItemViewType(child);
        return listItemTypes.contains(type) || type == 2131427500;
    }
}
