/*
 * Moves an image view up as a header collapses, drawing its image at a parallax fraction of that
 * movement and optionally overlaying a darkening gradient. setOffset drives everything: it clamps
 * to minOffset, translates the view, derives imageOffset for onDraw, updates the pinned state and
 * rebuilds the gradient shader. minOffset comes from the view height less its minimum height, and
 * is recomputed in onSizeChanged and setMinimumHeight. Reaching minOffset marks the view pinned,
 * which adds a drawable state and notifies OnToolbarPinnedListener.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.jaldarix.android.R;
import com.jaldarix.android.util.ColorUtils;

public class ParallaxImageView extends AppCompatImageView implements CollapsingHeader.OnSizeChangedListener {

    private static final int[] STATE_PINNED = {R.attr.state_pinned};
    private int imageOffset = 0;
    /**
     * Fraction of the view offset applied to the image; the negative default pushes the image back
     * by half of the view's movement.
     */
    private float parallaxFactor = -0.5f;
    private OnToolbarPinnedListener onToolbarPinnedListener;
    private int offset;
    /**
     * Most negative allowed offset, minimumHeight - height. It stays 0 until a height larger than
     * the minimum height is seen.
     */
    private float minOffset;
    private int height;
    private boolean isPinned = false;
    private boolean immediatePin = false;
    private Paint gradientPaint = new Paint();
    private LinearGradient shader;
    private float gradientOpacity;
    private float gradientStartHeightPercent;
    private float gradientStartHeight;
    private float viewHeight;
    private float moveFraction;
    private float multiplier;
    private boolean gradientOverlay = false;
    private FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 1 sets parallaxFactor and index 0 sets gradientOverlay; the defaults stay when a
        // value is absent.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ParallaxImageView);
        if (attributes.hasValue(1)) {
            parallaxFactor = attributes.getFloat(1, parallaxFactor);
        }
        if (attributes.hasValue(0)) {
            gradientOverlay = attributes.getBoolean(0, gradientOverlay);
        }
        attributes.recycle();
    }

    private void notifyOnToolbarPinned(boolean pinned) {
        if (onToolbarPinnedListener != null) {
            onToolbarPinnedListener.onToolbarPinned(pinned);
        }
    }

    public float getOffset() {
        return getTranslationY();
    }

    public void setOffset(int value) {
        // Example: height 600 and minimum height 150 give minOffset -450. setOffset(-500) clamps
        // to -450, moves the view up 450 and sets imageOffset 225, so the image moves up only 225
        // on screen.
        offset = (int) Math.max(minOffset, value);

        if (offset != getTranslationY()) {
            setTranslationY(offset);
            imageOffset = (int) (parallaxFactor * offset);
            ViewCompat.postInvalidateOnAnimation(this);
        }

        // Pinned exactly at the clamp; setPinned runs on every call but acts only when the state
        // changes.
        setPinned(offset == minOffset);
        recalculateShader();
    }

    private void recalculateShader() {
        if (!gradientOverlay) {
            return;
        }

        // Offset and minOffset are both negative, so the fraction runs from 0 when expanded to 1
        // when pinned, capped at 1.
        moveFraction = Math.min(offset / minOffset, 1);
        multiplier = fastOutSlowInInterpolator.getInterpolation(moveFraction);

        // With height 600, offset 0 gives a gradient from 150 to 600 ending at opacity 1. Pinned
        // at -450, viewHeight is 150 and the start is 0 * 150 + 450 = 450, so the gradient covers
        // the visible 150 px and ends at 0.75.
        gradientOpacity = 1 - multiplier * .25f;
        gradientStartHeightPercent = .25f * (1f - multiplier);
        viewHeight = height + offset;
        // Subtracting the negative offset moves the start down in view coordinates, into the part
        // still on screen after translation.
        gradientStartHeight = gradientStartHeightPercent * viewHeight - offset;
        // CLAMP extends the start color above gradientStartHeight.
        shader = new LinearGradient(
                0,
                gradientStartHeight,
                0,
                height,
                ColorUtils.modifyAlpha(Color.BLACK, 0.25f),
                ColorUtils.modifyAlpha(Color.BLACK, gradientOpacity),
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(shader);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        // The shader depends on both height and minOffset, so it is rebuilt after both are
        // updated.
        recalculateMinOffset(h);
        recalculateShader();
    }

    private void recalculateMinOffset(int height) {
        // minOffset is left unchanged when the height does not exceed the minimum height, as when
        // getHeight is still 0 before layout.
        if (height > getMinimumHeight()) {
            minOffset = -height + getMinimumHeight();
        }
    }

    @Override
    public void setMinimumHeight(int value) {
        super.setMinimumHeight(value);
        recalculateMinOffset(getHeight());
        recalculateShader();
    }

    @Override
    public void onHeaderSizeChanged(int width, int height) {
        // Matches this view's size to the header; setLayoutParams requests a new layout.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        params.width = width;
        setLayoutParams(params);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (imageOffset != 0) {
            // The shift and clip apply only to the image; restore drops them so the overlay covers
            // the view's own bounds.
            canvas.save();
            canvas.translate(0, imageOffset);
            canvas.clipRect(0, 0, getWidth(), getHeight() + imageOffset);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }

        try {
            if (gradientOverlay) {
                canvas.drawRect(0, 0, getWidth(), getHeight(), gradientPaint);
            }
        } catch (Exception e) {
            // The gradient overlay is optional; drawing failures are ignored
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so STATE_PINNED can be merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isPinned) {
            mergeDrawableStates(drawableState, STATE_PINNED);
        }

        return drawableState;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setPinned(boolean value) {
        if (isPinned != value) {
            isPinned = value;
            // With immediatePin, drawables jump straight to the pinned state instead of animating.
            if (isPinned && immediatePin) {
                jumpDrawablesToCurrentState();
            }

            notifyOnToolbarPinned(isPinned);
        }
    }

    public boolean isImmediatePin() {
        return immediatePin;
    }

    public void setImmediatePin(boolean immediate) {
        this.immediatePin = immediate;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.minOffset = this.minOffset;
        ss.offset = this.offset;
        ss.isPinned = this.isPinned;
        ss.height = this.height;

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // minOffset and height are restored first, so setOffset clamps against them and builds the
        // shader with them before the pinned state is set.
        this.minOffset = ss.minOffset;
        this.height = ss.height;
        setOffset(ss.offset);
        setPinned(ss.isPinned);
    }

    public interface OnToolbarPinnedListener {
        void onToolbarPinned(boolean pinned);
    }

    static class SavedState extends BaseSavedState {
        int offset;
        float minOffset;
        boolean isPinned;
        int height;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in write order; isPinned travels as an int of 1 or 0.
            this.offset = in.readInt();
            this.minOffset = in.readFloat();
            this.isPinned = in.readInt() == 1;
            this.height = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.offset);
            out.writeFloat(this.minOffset);
            out.writeInt(isPinned ? 1 : 0);
            out.writeInt(height);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
