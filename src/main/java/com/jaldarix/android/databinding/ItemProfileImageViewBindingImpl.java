/*
 * Binds a single image view to a nullable image URL string. Setting the URL marks a dirty bit and
 * asks for a rebind. The next executeBindings pass shows the view only when the URL is non-null
 * and loads the image with a drawable fallback and a color placeholder. A long bitmask, read and
 * written under this object's lock, records what changed between passes: bit 0x1 is the URL and
 * bit 0x2 forces a full refresh.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemProfileImageViewBindingImpl extends ItemProfileImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so nothing counts as up to date before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view from the inflated tree; the image view at index 0 becomes
        // profilePicture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProfileImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldarix.android.view.widget.BezelImageView) bindings[0]
            );
        // Clears the tag mapBindings used to locate this view.
        this.profilePicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the full-refresh bit 0x2 rather than adding to
                // them; the 0x3 mask in executeBindings always matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id that setImageUrl passes to notifyPropertyChanged; any other id is
        // ignored and reported by returning false.
        if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step, so a setter that runs after this point
            // sets its bit again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        boolean hasImage = false;
        // Mask 0x3 is the URL bit plus the full-refresh bit. For example, the constructor's 0x2
        // gives 0x2 & 0x3 = 2, so the first pass always runs, and a null URL passes false to
        // setVisible.
        if ((dirtyFlags & 0x3L) != 0) {

            if (imageUrl != null) {
                hasImage = true;
            }
            com.jaldarix.android.view.Bindings.setVisible(this.profilePicture, hasImage);
            com.jaldarix.android.view.Bindings.loadImage(this.profilePicture, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profilePicture.getContext(), R.drawable.baby), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(profilePicture, R.color.image_placeholder_light)));
        }
    }
}
