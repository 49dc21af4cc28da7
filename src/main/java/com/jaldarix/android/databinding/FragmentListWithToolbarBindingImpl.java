/*
 * Binds the list-with-toolbar layout: a root LinearLayout, the toolbar, and a FrameLayout that
 * hosts the content_list, content_error, content_empty and content_loading layouts as child
 * bindings. mapBindings fills a seven-slot array. The constructor casts slot 6 into the superclass
 * toolbar field and keeps the frame and the children privately. Invalidation, pending checks, the
 * lifecycle owner and binding execution are each passed down to the four children in one fixed
 * order, so a single rebind of this object refreshes them all.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class FragmentListWithToolbarBindingImpl extends FragmentListWithToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the frame, 2 to 5 the included layouts, and 6 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside slot 1. Names, slots and layout ids are matched by position, so
        // content_list lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"content_list", "content_error", "content_empty", "content_loading"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.content_list, R.layout.content_error, R.layout.content_empty, R.layout.content_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unlike the home binding's container, this frame is not a superclass field; here it is used
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView11;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView12;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView13;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView14;

    public FragmentListWithToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentListWithToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaldarix.android.databinding.ContentListBinding) bindings[2];
        // Each included binding is registered as contained right after it is read from its slot.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The own flag is set under the lock; the child calls run outside it, and then one
                // rebind is requested.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this object or any child still has work, and false only when all
        // five report none.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the children to the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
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
            // The flags are read and reset in one locked step, so an invalidation racing with this
            // pass is not lost.
            mDirtyFlags = 0;
        }
        // The children are executed after the own flags are reset, in slot order 2 through 5.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    flag mapping end*/
}
