/*
 * Implements the two-text-view binding with a single dirty bit. The constructor's invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings then gives both text views the same end
 * drawable and font. With no variables and no observed fields, nothing else sets a bit, so after
 * the first pass these values are reapplied only on another invalidateAll.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;

public class ItemViewMoreBothBindingImpl extends ItemViewMoreBothBinding  {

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
    private final LinearLayout mContainer;

    public ItemViewMoreBothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the LinearLayout root at index 0 and the two text views at indexes 1
        // and 2, which the super constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewMoreBothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        // The text views are reachable only after super returns, so their tags are cleared here.
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable ids exist for this layout, yet every call reports true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so an invalidateAll that runs during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, the constructor leaves dirtyFlags at 0x1, so the first pass applies the
        // drawable and the font. A second pass with no new invalidation sees 0 and changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            Bindings.setDrawableEnd(this.textLeft, R.drawable.design_password_eye);
            Bindings.setFont(this.textLeft, "programme");
            Bindings.setDrawableEnd(this.textRight, R.drawable.design_password_eye);
            Bindings.setFont(this.textRight, "programme");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
