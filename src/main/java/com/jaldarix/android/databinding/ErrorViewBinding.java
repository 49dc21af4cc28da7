/*
 * Binds an error layout made of a root, a text view and an image view; no field is observed, so
 * work happens only after invalidateAll. The constructor maps the three views and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then applies the
 * "programme" font to the text and a fixed int through Bindings.setSrcCompat to the image.
 * FragmentContentsBinding, FragmentListPlainBinding and FragmentMainPageBinding hold instances of
 * it as included layouts.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.view.Bindings;

public final class ErrorViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView errorText;

    public final RelativeLayout errorView;

    public final ImageView refresh;

    /**
     * Holds 0x1 while a styling pass is pending; the constructor's invalidateAll overwrites the -1
     * start value.
     */
    private long mDirtyFlags = -1;

    private ErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.errorText = (TextView) bindings[1];
        this.errorText.setTag(null);
        this.errorView = (RelativeLayout) bindings[0];
        this.errorView.setTag(null);
        this.refresh = (ImageView) bindings[2];
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false because nothing here is observed, so a field change never marks this binding
     * dirty.
     */
    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setFont(this.errorText, "programme");
            Bindings.setSrcCompat(this.refresh, 2131230999);
        }
    }
    public static ErrorViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root tag is exactly "layout/error_view_0", so an error_view_appbar
        // root is rejected here.
        if (!"layout/error_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.ErrorViewBinding(bindingComponent, view);
    }
}
