/*
 * Wraps the root of an error layout holding a text view and an image view and applies fixed
 * styling to them: the font "programme" on the text and a fixed int through Bindings.setSrcCompat
 * on the image. The private constructor, reached only through bind, maps the three views, then
 * marks the binding dirty and requests a rebind. The later executeBindings pass reads and clears
 * the dirty bit under the object lock and applies the styling once.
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

/**
 * Binds layout/error_view_appbar. No field is observed, so only a pass after invalidateAll does any work.
 */
public final class ErrorViewAppbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView errorText;

    public final RelativeLayout errorView;

    public final ImageView refresh;

    /**
     * Dirty bits, of which only 0x1 is read; the -1 start value is overwritten by the
     * invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1;

    private ErrorViewAppbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills three slots: 0 is the root layout, 1 the text and 2
        // the image, and the casts below must match those slots.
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
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a later invalidateAll sets a fresh
        // bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setFont(this.errorText, "programme");
            Bindings.setSrcCompat(this.refresh, 2131230999);
        }
    }
    public static ErrorViewAppbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/error_view_appbar_0" is accepted; any other tag, null
        // included, throws.
        if (!"layout/error_view_appbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.ErrorViewAppbarBinding(bindingComponent, view);
    }
}
