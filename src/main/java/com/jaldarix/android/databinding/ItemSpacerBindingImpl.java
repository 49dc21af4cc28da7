/*
 * Keeps the spacer's layout height in step with the height variable, tracking changes in a bit set
 * guarded by the object's monitor. setHeight, reached directly or through setVariable, marks bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags in one locked step, then calls Bindings.setLayoutHeight if either bit was set.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.view.Bindings;

public class ItemSpacerBindingImpl extends ItemSpacerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;
  public ItemSpacerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array with no id map or includes, and slot 0 becomes spacer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSpacerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        );
    this.spacer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      setHeight((Integer) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setHeight(@Nullable Integer Height) {
    this.mHeight = Height;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 33 are told before the rebind is scheduled, and 33 is also the id
    // setVariable routes here.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock means a setter running during the pass marks a
      // fresh bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.Integer height = mHeight;

    // 0x3 covers a changed height and a full invalidation; for example flags 0x1 after
    // setHeight(24) pass the test, while a second run with flags 0 skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      Bindings.setLayoutHeight(this.spacer, height);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): height
      flag 1 (0x2L): null
    flag mapping end*/
}
