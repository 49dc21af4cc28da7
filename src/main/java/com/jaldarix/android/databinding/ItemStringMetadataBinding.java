/*
 * Binds a layout whose root is itself a TextView to a CharSequence passed to setText. bind checks
 * the root tag and builds the binding, and the constructor marks the font setup as pending.
 * setText stores the value and marks it dirty. executeBindings then sets the font and the text on
 * that root view. Pending work is kept as bits in mDirtyFlags under the instance lock.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldarix.android.view.Bindings;

/**
 * StringMetadata binding
 */
public final class ItemStringMetadataBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * The only view is the root, found in slot 0 of the bindings array.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final TextView rootView;

  // variables
  private CharSequence mText;

  /**
   * Bit 0x1 marks new text and bit 0x2 the pending one-time font setup.
   */
  private long mDirtyFlags = -1L;

  private ItemStringMetadataBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
    this.rootView = (TextView) bindings[0];
    this.rootView.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // Since 0x2 also matches the 0x3 text mask, the first pass sets both the font and the text,
      // even before any setText.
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
   * Only sets bit 0x1 and schedules a rebind; no property-change notification is sent.
   */
  public void setText(CharSequence text) {
    this.mText = text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
      // Reading and zeroing the bits under one lock means a setText during this pass gets its own
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence text = this.mText;

    // The font comes before the text and is applied only in the first pass.
    if (((dirtyFlags & 0x2L) != 0)) {
      Bindings.setFont(this.rootView, "programme");
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.rootView, text);
    }
  }

  public static ItemStringMetadataBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root with no tag or another layout's tag throws a RuntimeException that shows the tag
    // found.
    if (!"layout/item_string_metadata_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemStringMetadataBinding(bindingComponent, view);
  }
}
