package com.jaldarix.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A content header that scrolls away with its list until only its pinned part (its minimum height,
 * else the action bar's height) stays on screen. Listeners learn the header's size, the pinned
 * size, and when the title becomes pinned.
 */
public class CollapsingHeader extends FrameLayout {

    /** Told the size of the header (or of its pinned part). */
    public interface OnSizeChangedListener {
        void onHeaderSizeChanged(int width, int height);

        /**
         * The height that stays on screen once the header is pinned. A view takes it as its minimum
         * height.
         */
        default void onPinnedSizeChanged(int width, int height) {
            if (this instanceof View) {
                ((View) this).setMinimumHeight(height);
            }
        }
    }

    public interface OnTitlePinnedListener {
        void onTitlePinned(boolean isPinned);
    }

    private static final int[] ACTION_BAR_SIZE_ATTRS = {android.R.attr.actionBarSize};

    private final List<OnSizeChangedListener> headerSizeListeners = new ArrayList<>();
    private final List<OnSizeChangedListener> pinnedSizeListeners = new ArrayList<>();
    private OnTitlePinnedListener onTitlePinnedListener;

    private int offset = 0;
    private int minOffset = 0;
    private boolean titlePinned = false;
    private int titleCollapseMode = 0;
    private int headerState = 0;

    public CollapsingHeader(Context context) {
        this(context, null);
    }

    public CollapsingHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnHeaderSizeChangedListener(OnSizeChangedListener listener) {
        headerSizeListeners.add(listener);
        if (getWidth() > 0 || getHeight() > 0) {
            listener.onHeaderSizeChanged(getWidth(), getHeight());
        }
    }

    public void addOnPinnedSizeChangedListener(OnSizeChangedListener listener) {
        pinnedSizeListeners.add(listener);
        if (getWidth() > 0) {
            listener.onPinnedSizeChanged(getWidth(), getPinnedHeight());
        }
    }

    public void setOnTitlePinnedListener(OnTitlePinnedListener listener) {
        onTitlePinnedListener = listener;
    }

    /** 1 when the title collapses as a description (referents), 0 for a plain title. */
    public void setTitleCollapseMode(int mode) {
        titleCollapseMode = mode;
    }

    public void setTitleCollapseModeApp(boolean isDescription) {
        setTitleCollapseMode(isDescription ? 1 : 0);
    }

    public int getTitleCollapseMode() {
        return titleCollapseMode;
    }

    public void setHeaderState(int state) {
        if (headerState != state) {
            headerState = state;
            requestLayout();
        }
    }

    public void setHeaderState(boolean isDescription) {
        setHeaderState(isDescription ? 1 : 0);
    }

    public int getHeaderState() {
        return headerState;
    }

    /** The height that stays on screen when pinned. */
    public int getPinnedHeight() {
        if (getMinimumHeight() > 0) {
            return getMinimumHeight();
        }
        TypedArray a = getContext().obtainStyledAttributes(ACTION_BAR_SIZE_ATTRS);
        int height = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return height;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Moves the header up by the list's scroll (a negative value), never past the pinned part.
     */
    public void setOffset(int value) {
        offset = Math.max(minOffset, Math.min(0, value));
        setTranslationY(offset);
        boolean pinned = minOffset < 0 && offset == minOffset;
        if (pinned != titlePinned) {
            titlePinned = pinned;
            if (onTitlePinnedListener != null) {
                onTitlePinnedListener.onTitlePinned(pinned);
            }
        }
    }

    public boolean isTitlePinned() {
        return titlePinned;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int pinnedHeight = getPinnedHeight();
        minOffset = h > pinnedHeight ? pinnedHeight - h : 0;
        for (OnSizeChangedListener listener : new ArrayList<>(headerSizeListeners)) {
            listener.onHeaderSizeChanged(w, h);
        }
        for (OnSizeChangedListener listener : new ArrayList<>(pinnedSizeListeners)) {
            listener.onPinnedSizeChanged(w, pinnedHeight);
        }
        setOffset(offset);
    }
}
