/*
 * A FrameLayout that passes each touch event seen during interception to an optional listener,
 * then lets FrameLayout decide as usual whether to intercept.
 */
package com.jaldarix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Allows the client of this api to intercept touch events
 */
public class InterceptFrameLayout extends FrameLayout {

    View.OnTouchListener onInterceptTouchListener;

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (onInterceptTouchListener != null) {
            // The listener's return value is ignored, so it can observe events but cannot take
            // them from the children.
            onInterceptTouchListener.onTouch(this, event);
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setOnInterceptTouchListener(View.OnTouchListener onInterceptTouchListener) {
        // Passing null removes the listener, and events are then no longer passed on.
        this.onInterceptTouchListener = onInterceptTouchListener;
    }
}
