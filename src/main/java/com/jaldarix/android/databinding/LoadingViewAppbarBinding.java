/*
 * Tints an indeterminate progress bar inside a frame, with no bound variables. The only dirty bit,
 * 0x1, is set by the constructor. The first executeBindings pass therefore applies a color
 * resource to the progress bar, and later passes do nothing. bind checks the root's tag before
 * constructing.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jaldarix.android.view.Bindings;

public final class LoadingViewAppbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones, but the constructor narrows it to 0x1, the only bit this class tests.
     */
    private long mDirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;

    private LoadingViewAppbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.progressContainer = (FrameLayout) bindings[0];
        this.progressContainer.setTag(null);
        setRootTag(root);
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // Returns false for every change, since no observed fields are registered.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a bit set during a pass is kept for the next one
            // rather than lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setIndeterminateTint(this.progressBar, getColorFromResource(progressBar, 2131099797));
        }
    }

    public static LoadingViewAppbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker, or is null, makes bind throw a
        // RuntimeException.
        if (!"layout/loading_view_appbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingViewAppbarBinding(bindingComponent, view);
    }
}
