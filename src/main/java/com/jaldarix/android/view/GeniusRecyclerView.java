package com.jaldarix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * RecyclerView with a custom accessibility node, a custom upward-scroll check and a scaled,
 * optionally capped fling.
 */
public class GeniusRecyclerView extends RecyclerView {

    private double velocityYFactor = 1;
    private static final int MAX_SCROLL_VELOCITY_ALLOWED = 16000;
    private int maxVelocity = MAX_SCROLL_VELOCITY_ALLOWED;

    public GeniusRecyclerView(Context context) {
        super(context);

        init();
    }

    public GeniusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GeniusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Called from every constructor so all inflation paths get the delegate.
     */
    private void init() {
        setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(this) {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Clearing collection info keeps row and column counts from being reported to
                // accessibility services.
                info.setCollectionInfo(null);
            }
        });
    }

    /**
     * @param direction negative to check scrolling up / positive to check scrolling down
     * @return true if RV can scroll vertically / false if it reached the end or beginning
     */
    @Override
    public boolean canScrollVertically(int direction) {

        // Only upward checks are customized; downward checks use the default.
        if (direction < 0) {
            LayoutManager manager = getLayoutManager();
            if (manager != null) {
                // While the first item is laid out, scrolling up is possible only if its top
                // lies above the top padding.
                View firstItem = manager.findViewByPosition(0);
                if (firstItem != null) {
                    return manager.getDecoratedTop(firstItem) < getPaddingTop();
                }
            }
        }
        // Also the fallback when there is no layout manager or item 0 is not laid out.
        return super.canScrollVertically(direction);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // At the factor 1 velocity is unchanged. A factor of 0.5 would turn 8000 into 4000.
        int velY = (int) (velocityY * velocityYFactor);
        // The cap applies only when maxVelocity differs from the default. With 5000, 9000 becomes
        // 5000 and −9000 becomes −5000.
        if (maxVelocity != MAX_SCROLL_VELOCITY_ALLOWED) {
            if (velY > maxVelocity) {
                velY = maxVelocity;
            }
            if (velY < (maxVelocity * -1)) {
                velY = maxVelocity * -1;
            }
        }
        // Horizontal velocity is passed through untouched.
        return super.fling(velocityX, velY);
    }
}
