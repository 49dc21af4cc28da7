/*
 * Sizes a spacer view, which is the whole layout, to a height given as an Integer. bind checks the
 * root's tag and builds the binding, and the constructor marks the first pass as pending.
 * setHeight stores the height and marks it dirty. executeBindings writes the height into the
 * view's layout params. No font or text work is done, so bit 0x2 only forces that first pass.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * SpacerGray binding
 */
public final class ItemSpacerGrayBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * The only view is the root, found in slot 0 of the bindings array.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final View rootView;

  // variables
  private Integer mHeight;

  /**
   * Bit 0x1 marks a new height; bit 0x2 is set only by the constructor, so the first pass runs.
   */
  private long mDirtyFlags = -1L;

  private ItemSpacerGrayBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
    this.rootView = (View) bindings[0];
    this.rootView.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // 0x2 falls within the 0x3 mask, so the first pass already writes the layout height.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The view is not resized here; the change takes effect when the scheduled rebind reaches
   * executeBindings.
   */
  public void setHeight(Integer height) {
    this.mHeight = height;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer height = this.mHeight;

    if (((dirtyFlags & 0x3L) != 0)) {
      // Reads the view's current params, so the root must already have layout params by the time
      // this pass runs.
      ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
      // The value goes straight into LayoutParams.height, so it is read as pixels or as one of the
      // MATCH_PARENT or WRAP_CONTENT constants.
      layoutParams.height = height;
      // The params are set back on the view so it sees the new height and lays out again.
      this.rootView.setLayoutParams(layoutParams);
    }
  }

  public static ItemSpacerGrayBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_spacer_gray_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSpacerGrayBinding(bindingComponent, view);
  }
}
