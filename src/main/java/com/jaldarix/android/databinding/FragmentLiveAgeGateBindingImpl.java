/*
 * Concrete binding for fragment_live_age_gate. It resolves the layout's views into a 15-slot
 * array, keeps four included layouts as child bindings and sets one font on four text views. The
 * static tables map each included layout and each view id to a slot; mapBindings fills the array
 * and the private constructor casts the slots into the parent's fields. A single dirty bit drives
 * rebinding: invalidateAll sets it and requests a rebind, and executeBindings consumes it under
 * the lock, applies the fonts and then hands each child its own pass. Lifecycle owners and
 * pending-binding checks are passed through to the four children.
 */
package com.jaldarix.android.databinding;

import android.view.View;

public class FragmentLiveAgeGateBindingImpl extends FragmentLiveAgeGateBinding {

    /**
     * Include table indexed by binding slot; only the root, slot 0, holds includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 matches the slot count given to mapBindings: root 0, tag-located text views 1 to 4,
        // includes 5 to 8, views with ids 9 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {5, 6, 7, 8},
            new int[] {com.jaldarix.android.R.layout.content_list_home, com.jaldarix.android.R.layout.content_error,
                com.jaldarix.android.R.layout.content_empty, com.jaldarix.android.R.layout.content_loading});
        // Views found by resource id rather than by binding tag, each given its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldarix.android.R.id.appbar, 9);
        sViewsWithIds.put(com.jaldarix.android.R.id.toolbar, 10);
        sViewsWithIds.put(com.jaldarix.android.R.id.toolbar_title, 11);
        sViewsWithIds.put(com.jaldarix.android.R.id.main_container, 12);
        sViewsWithIds.put(com.jaldarix.android.R.id.square_button, 13);
        sViewsWithIds.put(com.jaldarix.android.R.id.error_container, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView01;
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;

    public FragmentLiveAgeGateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLiveAgeGateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: header is slot 1, text 2, errorHeader 3, errorText
        // 4, and errorContainer is 14.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.jaldarix.android.view.widget.SquareButton) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Views located by tag have their binding tags cleared once mapped; views found by id are
        // not touched.
        this.errorHeader.setTag(null);
        this.errorText.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[5];
        // Registering each include as contained links it to this binding, so lifecycle and
        // rebinding reach it through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[7];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[8];
        setContainedBinding(this.mboundView04);
        this.text.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses; it also
                // replaces the all-ones starting value during construction.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so every include rebinds on the next pass.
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
        // Example: after invalidateAll the flags are 0x1, the test passes and all four fonts are
        // set; a later pass without a new invalidate reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jaldarix.android.view.Bindings.setFont(this.errorHeader, "programme_light");
            com.jaldarix.android.view.Bindings.setFont(this.errorText, "programme_light");
            com.jaldarix.android.view.Bindings.setFont(this.header, "programme_light");
            com.jaldarix.android.view.Bindings.setFont(this.text, "programme_light");
        }
        // The children get a pass on every call, whatever this binding's own bit was;
        // executeBindingsOn leaves it to each child whether it has pending work.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
