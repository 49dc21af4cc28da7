/*
 * Applies the height variable to contentSpacer's layout height, tracking changes in a dirty bit
 * set locked on the binding object. setHeight sets bit 0x1 and schedules a rebind, invalidateAll
 * sets bit 0x2, and setVariable accepts only id 33 and forwards it to setHeight. executeBindings
 * copies and zeroes the flags under the lock, then calls Bindings.setLayoutHeight when either bit
 * is present.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.view.Bindings;

public class ItemSpacerContentBindingImpl extends ItemSpacerContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits start set, but the constructor's invalidateAll narrows them to 0x2 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;
  public ItemSpacerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is mapped with no ids or includes, and slot 0 is cast into contentSpacer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSpacerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        );
    this.contentSpacer.setTag(null);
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
    // Any other id leaves the height alone and returns false so the caller knows the variable was
    // not taken.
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
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under one lock keeps a concurrent setHeight from being cleared
      // without its bit being seen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer height = mHeight;

    // Either a new height (0x1) or a full invalidation (0x2) applies it; flags 0x2 from the
    // constructor push even a null height onto the view.
    if ((dirtyFlags & 0x3L) != 0) {
      Bindings.setLayoutHeight(this.contentSpacer, height);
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
