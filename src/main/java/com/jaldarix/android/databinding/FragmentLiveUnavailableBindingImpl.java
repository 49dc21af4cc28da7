/*
 * Concrete binding for fragment_live_unavailable. It resolves the layout into an 11-slot array,
 * keeps four included layouts as child bindings and sets one font on the two error text views.
 * mapBindings fills the array from the include and id tables, and the private constructor casts
 * slots into the parent's fields and registers the children. invalidateAll sets a single dirty bit
 * and requests a rebind. executeBindings consumes that bit under the lock, applies the fonts when
 * it was set, and then gives each child its own pass. Lifecycle owners and pending-binding checks
 * pass through to the four children.
 */
package com.jaldarix.android.databinding;

import android.view.View;

public class FragmentLiveUnavailableBindingImpl extends FragmentLiveUnavailableBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, errorHeader 1, errorText 2, includes 3 to 6, views with ids 7 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {3, 4, 5, 6},
            new int[] {com.jaldarix.android.R.layout.content_list_home, com.jaldarix.android.R.layout.content_error,
                com.jaldarix.android.R.layout.content_empty, com.jaldarix.android.R.layout.content_loading});
        // Views found by resource id: appbar 7, toolbar 8, toolbar_title 9, error_container 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldarix.android.R.id.appbar, 7);
        sViewsWithIds.put(com.jaldarix.android.R.id.toolbar, 8);
        sViewsWithIds.put(com.jaldarix.android.R.id.toolbar_title, 9);
        sViewsWithIds.put(com.jaldarix.android.R.id.error_container, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView01;
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;

    public FragmentLiveUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two text views sit in slots 1 and 2 because they are located by tag, ahead of the
        // include and id slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Views located by tag have their binding tags cleared once mapped; views found by id are
        // not touched.
        this.errorHeader.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[3];
        // Registering each include as contained links it to this binding, so lifecycle and
        // rebinding reach it through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the only bit used, which also replaces the all-ones starting value
                // during construction.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first, and the children are asked only when it is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a concurrent invalidateAll sets the bit
            // again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1 and both fonts are set; a later pass with
        // flags 0 skips them but still runs the children.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jaldarix.android.view.Bindings.setFont(this.errorHeader, "programme_light");
            com.jaldarix.android.view.Bindings.setFont(this.errorText, "programme_light");
        }
        // The children get a pass on every call, whatever this binding's own bit was; each decides
        // for itself whether it has pending work.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
