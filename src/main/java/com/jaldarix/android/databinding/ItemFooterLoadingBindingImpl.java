/*
 * Feeds the loading flag to the progress bar through setVisible. setIsLoading stores the flag,
 * sets bit 0x1 under the lock, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the bits and updates the bar when that bit or the invalidate-all bit 0x2 is
 * present.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class ItemFooterLoadingBindingImpl extends ItemFooterLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar takes slot 1 and the root frame slot 0, giving the array size of 2.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFooterLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFooterLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers the first pass, as the 0x3 mask in executeBindings includes it.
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
        if (208 == variableId) {
            // safeUnbox turns a null Boolean into false; any other id returns false.
            setIsLoading(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before mIsLoading is read, so a setIsLoading made during the
            // pass marks its change for the next one.
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setIsLoading(true) leaves the flags at 0x1, which meets the 0x3 mask,
            // so setVisible gets true on the next pass.
            com.jaldarix.android.view.Bindings.setVisible(this.progressBar, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isLoading
        0x2L: invalidate all
    flag mapping end*/
}
