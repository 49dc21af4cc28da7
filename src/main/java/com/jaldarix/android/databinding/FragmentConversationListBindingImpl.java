/*
 * Concrete binding for the conversation list layout, where the root itself holds four included
 * content layouts and the only bound work is keeping those included bindings in step. The
 * constructor maps eight view slots, passes the app bar, new-message button and toolbar up to the
 * base class, and registers the included bindings. Invalidation, pending checks, lifecycle owner
 * changes and executeBindings are each forwarded to the four included bindings; this layout has no
 * variables of its own.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 hold the included bindings, and 5 to 7 hold views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit directly under slot 0, the root, and are stored in slots 1 to 4 in the
        // listed order.
        sIncludes.setIncludes(0,
            new String[] {"content_list_home", "content_error", "content_empty", "content_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.content_list_home, R.layout.content_error, R.layout.content_empty,
                R.layout.content_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.new_message, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListHomeBinding mboundView01;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView02;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView03;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView04;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentConversationListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own parameter order, not slot order: the app bar
        // comes from 5, the button from 7 and the toolbar from 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jaldarix.android.databinding.ContentListHomeBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        // Tagging the root lets a later bind on the same view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; it only records that
                // a pass is owed.
                mDirtyFlags = 0x1L;
        }
        // Each included binding tracks its own dirty state, so it is invalidated too.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this flag or any included binding is pending, and false only
        // when all five are clean.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding so any lifecycle-aware values inside them
        // follow the same owner.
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
        // This layout has nothing of its own to update, so the flags are simply cleared under the
        // lock before the included bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in a fixed order: list, error, empty, loading.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
