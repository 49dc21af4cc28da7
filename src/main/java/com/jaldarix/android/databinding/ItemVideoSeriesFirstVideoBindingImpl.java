/*
 * Shows a series' first video by loading an image URL into imageVideoSeriesFirst and a title into
 * titleVideoSeries, both under a root ConstraintLayout. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * bits in one step, then updates only the view whose bit, or the full-rebind bit, is present.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;

public class ItemVideoSeriesFirstVideoBindingImpl extends ItemVideoSeriesFirstVideoBinding {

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
    private final ConstraintLayout mboundView0;

    public ItemVideoSeriesFirstVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are found: root at index 0, the title TextView at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVideoSeriesFirstVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from index 2 and the title from index 1, matching the abstract
        // constructor's image-then-title parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.imageVideoSeriesFirst.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleVideoSeries.setTag(null);
        setRootTag(root);
        // Last step, after all tags are cleared and fields set, so the first full pass sees every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits because 0x4 alone matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false and changes nothing.
        if (144 == variableId) {
            setTitle((String) variable);
        } else if (64 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 reruns only the text block, unless a full rebind is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String imageUrl = mImageUrl;

        // Example: setTitle alone sets 0x1, which matches 0x5 but not 0x6, so only
        // titleVideoSeries changes; when the image bit is set, a null URL is still passed to
        // loadFullBleedImage.
        if ((dirtyFlags & 0x6L) != 0) {
            Bindings.loadFullBleedImage(this.imageVideoSeriesFirst, imageUrl, Converters.convertColorToDrawable(getColorFromResource(imageVideoSeriesFirst, R.color.image_placeholder_dark)), null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleVideoSeries, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    // 0x1 title, 0x2 image url, 0x4 full rebind
    private long mDirtyFlags = -1L;
}
