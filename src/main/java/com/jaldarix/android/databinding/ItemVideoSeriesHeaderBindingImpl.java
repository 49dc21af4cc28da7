/*
 * Loads a video series header image: a root LinearLayout holds the inherited imageVideoSeries
 * view, driven by a single URL variable. setVideoSeriesImageUrl stores the URL, sets bit 0x1 under
 * the object lock and requests a rebind. executeBindings takes and clears the bits in one step and
 * reloads the image when any bit is present.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;

public class ItemVideoSeriesHeaderBindingImpl extends ItemVideoSeriesHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemVideoSeriesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: root at index 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVideoSeriesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imageVideoSeries.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first full pass finds the image view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending bit, since it matches the one mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but this one returns false and leaves the URL unchanged.
        if (155 == variableId) {
            setVideoSeriesImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoSeriesImageUrl(@Nullable String VideoSeriesImageUrl) {
        this.mVideoSeriesImageUrl = VideoSeriesImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoSeriesImageUrl = mVideoSeriesImageUrl;

        // Mask 0x3 covers both bits, so every pass that finds a dirty bit reloads the image. The
        // drawable comes from image_placeholder_dark read through the image view, and a null URL
        // is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.loadFullBleedImage(this.imageVideoSeries, videoSeriesImageUrl, Converters.convertColorToDrawable(getColorFromResource(imageVideoSeries, R.color.image_placeholder_dark)), null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is no field change to react to.
        return false;
    }

    // 0x1 image url, 0x2 full rebind
    private long mDirtyFlags = -1L;
}
