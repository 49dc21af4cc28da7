/*
 * Concrete binding for fragment_live_feed. It maps the layout into a 10-slot array, keeps four
 * included layouts as child bindings and has no expressions of its own. mapBindings fills the
 * array from the include and id tables, and the private constructor casts slots into fields and
 * registers the children. executeBindings only clears the dirty flag and hands each child its own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the same four
 * children.
 */
package com.jaldarix.android.databinding;

import android.view.View;

public class FragmentLiveFeedBindingImpl extends FragmentLiveFeedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: root 0, includes 1 to 4, views with ids 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {com.jaldarix.android.R.layout.content_list_home, com.jaldarix.android.R.layout.content_error,
                com.jaldarix.android.R.layout.content_empty, com.jaldarix.android.R.layout.content_loading});
        // Each id here gets its own slot; main_container is 8 and live_fragment_container is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldarix.android.R.id.appbar, 5);
        sViewsWithIds.put(com.jaldarix.android.R.id.toolbar, 6);
        sViewsWithIds.put(com.jaldarix.android.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.jaldarix.android.R.id.main_container, 8);
        sViewsWithIds.put(com.jaldarix.android.R.id.live_fragment_container, 9);
    }
    // views
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView0;
    /**
     * mboundView01 holds the root layout from slot 0, while mboundView0 holds the included list
     * binding from slot 1, so these names do not follow slot order.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;

    public FragmentLiveFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fragment container comes from slot 9 and the main container from slot 8, the reverse
        // of their order in the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view located by tag, so it is the only one whose tag is cleared.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks this binding and its children dirty so the first pass binds every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value; since nothing here reads the bit, it
                // only makes hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The root ConstraintLayout in mboundView01 is not a binding, so it is left out of this
        // and every other pass to the children.
        mboundView0.invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the flag, so it is cleared without being read; the lock
            // keeps this write ordered with invalidateAll.
            mDirtyFlags = 0;
        }
        // Each child decides for itself whether it has pending work.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
