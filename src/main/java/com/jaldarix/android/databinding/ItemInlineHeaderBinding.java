/*
 * Binds a header layout whose root is a LinearLayout holding one text view, fed with a
 * CharSequence. bind checks the root tag, and the constructor marks the font setup as pending.
 * setText stores the text and marks it dirty, and executeBindings writes the font and text into
 * the text view. Pending work is held as bits in mDirtyFlags under the instance lock.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldarix.android.view.Bindings;

/**
 * InlineHeader binding
 */
public final class ItemInlineHeaderBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * Both views are found by binding tag: the root in slot 0 and the text view in slot 1.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final LinearLayout rootView;

  // views
  private final TextView textView;

  // variables
  private CharSequence mText;

  /**
   * Bit 0x1 marks new text and bit 0x2 the pending one-time font setup.
   */
  private long mDirtyFlags = -1L;

  private ItemInlineHeaderBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // Because 0x2 also lies within the 0x3 mask, the first pass sets both the font and the text,
      // even when setText was never called.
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
   * Sets bit 0x1 and schedules a rebind but sends no property-change notification, unlike the
   * setters in the other item bindings.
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
    // The bits are read and zeroed together, so a setText during this pass sets 0x1 again and gets
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence text = this.mText;

    // Here the font goes on before the text, and only in the first pass.
    if (((dirtyFlags & 0x2L) != 0)) {
      Bindings.setFont(this.textView, "programme");
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  public static ItemInlineHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws a RuntimeException that shows the tag found.
    if (!"layout/item_inline_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemInlineHeaderBinding(bindingComponent, view);
  }
}
