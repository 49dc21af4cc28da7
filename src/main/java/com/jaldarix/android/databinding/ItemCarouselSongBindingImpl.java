/*
 * Binds a song carousel item whose only bound views are the root LinearLayout and the image. Its
 * three setters each set one bit of mDirtyFlags and request a rebind. executeBindings clears the
 * bits under the lock and applies the changed start margin, end margin or image URL to the image
 * view. The image gets a placeholder drawable made from a color resource. invalidateAll sets bit
 * 0x8, which is in every mask, to refresh all three.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class ItemCarouselSongBindingImpl extends ItemCarouselSongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed; both bound views reach mapBindings' 2-slot array without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarouselSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarouselSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 0 the root layout. With 0 local fields, onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 rather than adding to them.
                mDirtyFlags = 0x8L;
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
        // The ids match the album binding for the shared variables, but the bits differ: here
        // marginEnd is 0x1, imageUrl 0x2 and marginStart 0x4.
        if (52 == variableId) {
            setMarginEnd((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setMarginStart((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginEnd(@Nullable java.lang.Integer MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMarginStart(@Nullable java.lang.Integer MarginStart) {
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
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
            // Taken and cleared in one locked step, so a setter racing this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer marginEnd = mMarginEnd;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer marginStart = mMarginStart;
        int marginEndInt = 0;
        int marginStartInt = 0;

        // Mask 0x9 is marginEnd or invalidate, and 0xc is marginStart or invalidate. After
        // setMarginStart(null), dirtyFlags is 0x4, and 0x4 & 0xc is nonzero. safeUnbox(null) then
        // gives 0, so the image's start margin becomes 0 while the end margin is untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(marginEnd)
                marginEndInt = androidx.databinding.ViewDataBinding.safeUnbox(marginEnd);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(marginStart)
                marginStartInt = androidx.databinding.ViewDataBinding.safeUnbox(marginStart);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Unlike the album item, the margins go on the image itself, not the root layout.
            com.jaldarix.android.view.Bindings.setLayoutMarginStart(this.image, marginStartInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.jaldarix.android.view.Bindings.setLayoutMarginEnd(this.image, marginEndInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The placeholder is rebuilt from the color resource on every pass where bit 0x2 or
            // 0x8 is set.
            com.jaldarix.android.view.Bindings.loadFullBleedImage(this.image, imageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(image, R.color.image_placeholder_light)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marginEnd
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): marginStart
        flag 3 (0x8L): null
    flag mapping end*/
}
