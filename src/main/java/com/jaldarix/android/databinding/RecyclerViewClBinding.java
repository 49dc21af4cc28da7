/*
 * Holds a swipe-to-refresh layout that wraps a recycler view and binds no variables, so a binding
 * pass only clears the dirty flag.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.R;

public final class RecyclerViewClBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The recycler view is located by its id, R.id.recycler_view, into slot 1, while the root
    // refresh layout takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public final android.support.v7.widget.GeniusRecyclerView recyclerView;

  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  private RecyclerViewClBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.recyclerView = (android.support.v7.widget.GeniusRecyclerView) bindings[1];
    this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
    // Only the root's tag is cleared here; the recycler view came from the id map.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 exists so that hasPendingBindings reports true until the next pass clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected final boolean onFieldChange$3bf9fdbd(final int localFieldId, final int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    // There is nothing to set, but clearing the bits under the lock keeps hasPendingBindings false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public static RecyclerViewClBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this exact layout tag and names the tag it found in the
    // exception.
    if (!"layout/recycler_view_cl_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RecyclerViewClBinding(bindingComponent, view);
  }
}
