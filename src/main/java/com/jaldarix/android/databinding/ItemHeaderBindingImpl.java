/*
 * Implements the item_header binding. It maps the view tree into three slots: the root
 * ConstraintLayout, the container and the text view. It tracks one variable, backgroundColor,
 * under variable id 13, with two dirty bits: 0x1 from the setter and 0x2 from invalidateAll. Each
 * change sets a bit under the object lock and requests a rebind; executeBindings takes and clears
 * the bits, then sets the container's background from the stored color.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldarix.android.R;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only text is looked up by id, at slot 2; the root and the container sit at slots 0 and 1
    // through their binding tags, so mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.text, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Any other id returns false; a value that is not an Integer throws ClassCastException at the
    // cast.
    if (13 == variableId) {
      setBackgroundColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setBackgroundColor(@Nullable Integer backgroundColor) {
    // The value is stored before the flag is raised, so the pass that sees bit 0x1 reads this
    // value.
    this.mBackgroundColor = backgroundColor;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // A setter racing this pass either lands before the snapshot or sets a fresh bit that
        // triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer backgroundColor = mBackgroundColor;
    // Mask 0x3 covers a color change (0x1) and invalidate all (0x2). After construction the flags
    // are 0x2, so the first pass applies the background even if no color was ever set; a null
    // color then gives 0, a transparent background.
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setBackgroundColor(0xFFFF0000) sets bit 0x1; 0x1 & 0x3 is nonzero, so the
        // container gets a ColorDrawable of opaque red.
        ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColor)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backgroundColor
    flag mapping end*/
}
