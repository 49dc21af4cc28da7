/*
 * Binds a layout whose root is a FlowLayout and nothing else; no values are bound and no styling
 * is applied. The constructor maps that single slot, sets dirty bit 0x1 and requests a rebind.
 * executeBindings just clears the flags, so hasPendingBindings is true only until that first pass.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.wefika.flowlayout.FlowLayout;

public final class ItemArtistListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, the root; this binding never adds to or changes its children.
     */
    public final FlowLayout flowLayout;

    private long mDirtyFlags = -1;

    private ItemArtistListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.flowLayout = (FlowLayout) bindings[0];
        this.flowLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static ItemArtistListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_artist_list_0", or construction fails with a
        // RuntimeException.
        if (!"layout/item_artist_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.ItemArtistListBinding(bindingComponent, view);
    }
}
