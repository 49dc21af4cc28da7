/*
 * Draws a horizontal line at a row's top edge when that row's layout is in one set and the row
 * directly above is in another. Drawing happens in onDrawOver, so the line sits over the item
 * views.
 */
package com.jaldarix.android.view.list.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.android.R;

import java.util.Arrays;
import java.util.List;

public class CommentDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;

    private final List<Integer> drawDividerBefore = Arrays.asList(
          R.layout.item_comment_top,
          R.layout.item_comment_load_more
    );

    /**
     * Layouts that must sit directly above for a divider to appear. For example, a reply row
     * followed by a comment top row gets a line, but two comment top rows in sequence do not.
     */
    private final List<Integer> drawDividerAfter = Arrays.asList(
            R.layout.item_comment_button,
            R.layout.item_comment_buttons,
            R.layout.item_comment_reply,
            R.layout.item_voter,
            R.layout.item_loading
    );

    public CommentDividerDecoration(int dividerColor, int dividerThickness) {
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerThickness);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only attached children are visited, and adjacency is by child index. Each row is
        // therefore compared with the previous visible row, not the previous adapter position.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (shouldDrawTopDivider(parent, child, i)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Margins and padding inset the line, and translation is added so the divider
                // follows rows during item animations.
                float fromX = child.getLeft() + child.getTranslationX() + layoutParams.leftMargin + child.getPaddingLeft();
                float toX = child.getRight() + child.getTranslationX() - layoutParams.rightMargin - child.getPaddingRight();
                c.drawLine(fromX, child.getTop() + child.getTranslationY(), toX, child.getTop() + child.getTranslationY(), paint);
            }
        }
    }

    private boolean shouldDrawTopDivider(RecyclerView parent, View currentView, int childPosition) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(currentView);
        // The first visible child has nothing to compare with, so it never gets a divider, even
        // when its predecessor has scrolled off screen.
        if (childPosition == 0) {
            return false;
        }

        int currentViewType = viewHolder.getItemViewType();

        View previousView = parent.getChildAt(childPosition - 1);
        RecyclerView.ViewHolder previousViewHolder = parent.getChildViewHolder(previousView);
        int previousViewType = previousViewHolder.getItemViewType();

        return drawDividerBefore.contains(currentViewType) && drawDividerAfter.contains(previousViewType);
    }
}
