/*
 * Binds the video series screen, which has no variables of its own and only coordinates four
 * included layouts: list, error, empty and loading content. Each included binding is registered as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the four of them, so one pass on this binding also runs theirs. The single dirty bit
 * 0x1 records only that this binding itself needs a pass.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class FragmentVideoSeriesBindingImpl extends FragmentVideoSeriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the four layouts included directly under the root (slot 0) get
        // slots 1 to 4, in the order of the name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {com.jaldarix.android.R.layout.content_list_home,
                        com.jaldarix.android.R.layout.content_error,
                        com.jaldarix.android.R.layout.content_empty,
                        com.jaldarix.android.R.layout.content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // App bar and toolbar carry no expressions and are found by id into slots 5 and 6.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Binding of the included list layout, taken from slot 1; the other included bindings follow
     * in slots 2 to 4.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;

    public FragmentVideoSeriesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes nothing itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[1];
        // Registers the included binding as a child so its rebind requests go through this binding
        // and it runs within this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also forces every included layout to rebind fully.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work within this pass, in list, error, empty,
        // loading order.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
