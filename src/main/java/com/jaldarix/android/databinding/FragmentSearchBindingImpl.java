/*
 * Binds the search fragment layout: a root LinearLayout that includes list, error, empty and
 * loading content layouts, plus an app bar, a toolbar and a search field found by id. mapBindings
 * fills an eight-slot array, and the constructor casts each slot into a field. Each call that
 * drives the binding cycle (invalidate, pending check, lifecycle owner, execute) handles this
 * binding's own dirty flag and is then passed on to the four included bindings.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slots 1 to 4 are the included bindings, and slots 5 to
        // 7 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes sit under slot 0. content_list lands in slot 1, content_error in 2,
        // content_empty in 3 and content_loading in 4, matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"content_list", "content_error", "content_empty", "content_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {com.jaldarix.android.R.layout.content_list, com.jaldarix.android.R.layout.content_error, com.jaldarix.android.R.layout.content_empty, com.jaldarix.android.R.layout.content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Holds the content_list binding from slot 1, not the root view; the root is mboundView01.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (com.jaldarix.android.databinding.ContentListBinding) bindings[1];
        // Each included binding is registered as contained in this one, linking it to this binding
        // as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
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
                // This binding has no variables, so one bit marks it dirty. The included bindings
                // keep their own flags and are invalidated below.
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in any included binding counts as pending here, so a caller checking this
        // binding also covers the includes.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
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
            // Only the included bindings have work to do, and each is executed in turn in slot
            // order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
