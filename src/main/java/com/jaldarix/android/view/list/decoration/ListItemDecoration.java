/*
 * Gives grid items side padding that depends on their position in a row. An item qualifies when
 * its holder's "BodyType" extra equals Integer 2, or when its view type is in a fixed list. Outer
 * edges get the full padding and inner edges half. The method casts the holder to the groupie
 * ViewHolder and the layout to GridLayoutManager, so both must hold for this decoration.
 */
package com.jaldarix.android.view.list.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaldarix.groupie.ViewHolder;

import java.util.Arrays;
import java.util.List;

public final class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int padding;
    /**
     * View types that get side padding when the holder has no "BodyType" extra equal to 2.
     */
    private final List<Integer> types = Arrays.asList(
            2131427440, 2131427441,
            2131427445, 2131427446,
            2131427463, 2131427466,
            2131427467, 2131427460,
            2131427494, 2131427496,
            2131427473, 2131427500,
            2131427459, 2131427493,
            2131427479, 2131427495,
            2131427437, 2131427452,
            2131427455, 2131427453,
            2131427454, 2131427451,
            2131427472, 2131427449
    );

    public ListItemDecoration(int sidePaddingPixels) {
        this.padding = sidePaddingPixels;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Throws ClassCastException if the holder is not the groupie ViewHolder.
        ViewHolder holder = (ViewHolder) parent.getChildViewHolder(view);

        boolean addPadding = false;
        // The extra is compared with a boxed Integer 2; if "BodyType" is present but not equal to
        // 2, the view type list is never consulted.
        if (holder.extras.containsKey("BodyType") && holder.extras.get("BodyType").equals(2)) {
            addPadding = true;
        } else {
            int type = holder.getItemViewType();
            addPadding = types.contains(type);
        }

        if (addPadding) {
            int fullPadding = this.padding;
            // Integer division, so a padding of 5 gives an inner edge of 2.
            int halfPadding = this.padding / 2;

            GridLayoutManager.LayoutParams grid =
                    (GridLayoutManager.LayoutParams) view.getLayoutParams();
            GridLayoutManager layout = (GridLayoutManager) parent.getLayoutManager();

            // An item touches the right edge when its span index plus span size equals the span
            // count. With 2 spans, index 0 size 1 gets full left and half right; index 1 gets half
            // left and full right; a full-width item gets full padding on both sides.
            int right = (grid.getSpanSize() + grid.getSpanIndex() == layout.getSpanCount())
                    ? fullPadding
                    : halfPadding;
            int left = (grid.getSpanIndex() == 0)
                    ? fullPadding
                    : halfPadding;

            // Padding goes onto the view itself and outRect stays zero, so item spacing is
            // unchanged and content is inset instead; top and bottom padding are kept.
            view.setPadding(left, view.getPaddingTop(), right, view.getPaddingBottom());
        }
    }
}
