/*
 * Binds a list fragment layout whose root LinearLayout only includes the recycler, error, empty
 * and loading child layouts, with no toolbar and no views looked up by id. The constructor takes
 * each child from its slot, registers it with setContainedBinding, marks this binding and every
 * child dirty and requests a rebind. executeBindings clears this binding's flag and then runs the
 * children in include order. hasPendingBindings checks this binding first and then each child,
 * stopping at the first one with work.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class FragmentListPlainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the four includes at 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"recycler_view", "error_view", "empty_view", "loading_view"},
            new int[] {1, 2, 3, 4},
            new int[] {2131427561, 2131427409, 2131427407, 2131427506});
        // Null because no view in this layout is looked up by id.
        sViewsWithIds = null;
    }

    private RecyclerViewBinding recyclerViewBinding;

    private ErrorViewBinding errorViewBinding;

    private EmptyViewBinding emptyViewBinding;

    private LoadingViewBinding loadingViewBinding;

    /**
     * Slot 0, the root; it has no values bound to it in this class.
     */
    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1;

    private FragmentListPlainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recyclerViewBinding = (RecyclerViewBinding) bindings[1];
        setContainedBinding(this.recyclerViewBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.errorViewBinding = (ErrorViewBinding) bindings[2];
        setContainedBinding(this.errorViewBinding);
        this.emptyViewBinding = (EmptyViewBinding) bindings[3];
        setContainedBinding(this.emptyViewBinding);
        this.loadingViewBinding = (LoadingViewBinding) bindings[4];
        setContainedBinding(this.loadingViewBinding);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recyclerViewBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Example: after the first pass, if only the loading child has been invalidated, the first
     * three child checks fail and the fourth returns true.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerViewBinding);
        executeBindingsOn(errorViewBinding);
        executeBindingsOn(emptyViewBinding);
        executeBindingsOn(loadingViewBinding);
    }
    /**
     * The root must carry the tag "layout/fragment_list_plain_0", or a RuntimeException naming the
     * tag found is thrown.
     */
    public static FragmentListPlainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_list_plain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.FragmentListPlainBinding(bindingComponent, view);
    }
}
