/*
 * Binds a one-view layout whose root FrameLayout becomes featureMedia. With no variables or
 * observed fields, bit 1 is set on construction and by invalidateAll, and executeBindings only
 * clears it.
 */
package com.jaldarix.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class ArticleFeatureMediaBindingSw600dpImpl extends ArticleFeatureMediaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ArticleFeatureMediaBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the mapped root from slot 0, hands it to the base class and clears its tag. The first
     * rebind is then requested with bit 1 set.
     */
    private ArticleFeatureMediaBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.featureMedia.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // No observable slots exist, so no field change is ever reported as needing a rebind.
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
