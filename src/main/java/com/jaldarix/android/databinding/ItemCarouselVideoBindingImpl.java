/*
 * Applies a carousel item's four values to its views. Each setter stores its value, raises one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits are set. The image url goes to
 * Bindings.loadImage, the two margins become the start and end padding of the root FrameLayout,
 * and the view-more flag hides the image while keeping its space. setVariable lets code that knows
 * only numeric variable ids reach the same setters.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemCarouselVideoBindingImpl extends ItemCarouselVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the image view in slot 1 of the array mapBindings fills; the root takes slot 0,
        // which is why the size passed below is 2.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCarouselVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarouselVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tag on the root frame; setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four values even if no setter runs;
        // null values then give 0 padding and a visible image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; the 0x10 bit alone is enough
                // because every mask in executeBindings (0x11, 0x12, 0x14, 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this object's own flags decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so a caller can tell the variable isn't part of this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setMarginStart((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setMarginEnd((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setIsViewMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new value.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable accepts, then schedules
        // the view update instead of doing it now.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setMarginStart(@Nullable java.lang.Integer MarginStart) {
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setMarginEnd(@Nullable java.lang.Integer MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setIsViewMore(@Nullable java.lang.Boolean IsViewMore) {
        this.mIsViewMore = IsViewMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass raises a fresh bit and schedules another pass rather than being
            // lost. The field's initial all-ones value is replaced by the constructor's
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer marginStart = mMarginStart;
        java.lang.Integer marginEnd = mMarginEnd;
        java.lang.Boolean isViewMore = mIsViewMore;
        // Example: after only setMarginEnd the flags are 0x4, so 0x4 & 0x11 is 0 and the image is
        // not reloaded; only the 0x14 branch runs.
        if ((dirtyFlags & 0x11L) != 0) {
            com.jaldarix.android.view.Bindings.loadImage(this.image, imageUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null margin into 0, so setting marginStart to null removes the
            // start padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, safeUnbox(marginStart));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, safeUnbox(marginEnd));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // INVISIBLE keeps the image's layout space. A null flag unboxes to false, which leaves
            // the image visible.
            this.image.setVisibility(safeUnbox(isViewMore) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: imageUrl
        0x2L: marginStart
        0x4L: marginEnd
        0x8L: isViewMore
        0x10L: invalidate all
    flag mapping end*/
}
