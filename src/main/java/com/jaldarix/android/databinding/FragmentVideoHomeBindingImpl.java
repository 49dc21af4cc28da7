/*
 * Concrete binding for the video home layout. It maps the inflated views into numbered slots,
 * keeps the bindings of four included layouts, and sets the toolbar title image during binding
 * passes. Construction maps the views, clears their binding tags and calls invalidateAll.
 * invalidateAll sets this binding's dirty bit, invalidates every included binding and requests a
 * rebind. executeBindings later takes the dirty bits under the object's lock, applies the drawable
 * when bit 0x1 is set, then runs the included bindings. hasPendingBindings and setLifecycleOwner
 * also fan out to all four included bindings.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentVideoHomeBindingImpl extends FragmentVideoHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all: 0 is the root, 1 the title image, 2 to 5 the four included
        // layouts below, and 6 and 7 the app bar and toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 0, the root. Each name is paired with the slot
        // and the layout resource at the same array position.
        sIncludes.setIncludes(0, 
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.content_list_home, R.layout.content_error,
                R.layout.content_empty, R.layout.content_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final ContentListHomeBinding mboundView01;
    @Nullable
    private final ContentErrorBinding mboundView02;
    @Nullable
    private final ContentEmptyBinding mboundView03;
    @Nullable
    private final ContentLoadingBinding mboundView04;

    public FragmentVideoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The super call casts slots 6, 7 and 1 into the public fields. A local field count of 0 means
     * no observable objects are tracked, which is why onFieldChange has nothing to react to.
     */
    private FragmentVideoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (MaterialToolbar) bindings[7]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings read to place these views into slots.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ContentListHomeBinding) bindings[2];
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests from the included binding go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ContentErrorBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ContentEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ContentLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Marks this binding dirty so that the first pass sets the title image even though no
        // variable has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x1, so assigning the value instead of OR-ing it
                // in loses nothing.
                mDirtyFlags = 0x1L;
        }
        // The included bindings are called without null checks, so mapBindings must have found
        // each of them in the layout.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included binding in
        // turn, returning true at the first one with pending work.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class and to each of the four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A rebind requested while the bindings
        // run then sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial all-ones value and invalidateAll set bit 0x1, so the drawable is
        // applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setSrcCompat(this.toolbarTitle, R.drawable.ic_logo);
        }
        // The included bindings run after this layout's own binding, in the order they were
        // declared.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
