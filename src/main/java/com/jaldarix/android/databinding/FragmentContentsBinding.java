/*
 * Binds a fragment layout whose root LinearLayout includes four child layouts (recycler, error,
 * empty and loading) and holds a toolbar looked up by id. The static tables tell mapBindings where
 * each piece lands in the six-slot array, and the constructor registers each child with
 * setContainedBinding, invalidates all of them and requests one rebind. This binding has no values
 * of its own, so executeBindings only clears its flag and then runs each child's bindings.
 * hasPendingBindings reports true if this binding or any child still has work.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldarix.android.R;

public final class FragmentContentsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes under slot 0, the root, go to slots 1 to 4 in order, each with its own layout
        // value; the name, slot and layout arrays must stay the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"recycler_view", "error_view", "empty_view", "loading_view"},
            new int[] {1, 2, 3, 4},
            new int[] {2131427561, 2131427409, 2131427407, 2131427506});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expressions, so it is matched by id and placed in slot 5, the
        // last of the six.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private RecyclerViewBinding recyclerViewBinding;

    private ErrorViewBinding errorViewBinding;

    private EmptyViewBinding emptyViewBinding;

    private LoadingViewBinding loadingViewBinding;

    public final Toolbar toolbar;

    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1;

    private FragmentContentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.recyclerViewBinding = (RecyclerViewBinding) bindings[1];
        // Registering the child makes this binding its container, so a rebind the child requests
        // is forwarded to this binding.
        setContainedBinding(this.recyclerViewBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.errorViewBinding = (ErrorViewBinding) bindings[2];
        setContainedBinding(this.errorViewBinding);
        this.emptyViewBinding = (EmptyViewBinding) bindings[3];
        setContainedBinding(this.emptyViewBinding);
        this.loadingViewBinding = (LoadingViewBinding) bindings[4];
        setContainedBinding(this.loadingViewBinding);
        // Matched by id rather than by a binding tag, so its tag is not cleared like the others.
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks every child dirty as well, so the single requestRebind below covers this binding
        // and all four children in one pass.
        recyclerViewBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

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
        // No flags are read, since nothing is bound here; clearing the flag is enough, and each
        // child checks its own state inside executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerViewBinding);
        executeBindingsOn(errorViewBinding);
        executeBindingsOn(emptyViewBinding);
        executeBindingsOn(loadingViewBinding);
    }
    public static FragmentContentsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_contents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.FragmentContentsBinding(bindingComponent, view);
    }
}
