/*
 * Keeps the checky badge's name text and badge image in step with their bindable values. setName
 * and setBadgeDrawable set change bits under the object lock and request a rebind. executeBindings
 * takes a snapshot of those bits and clears them, unboxes the drawable value, and updates only the
 * views whose bits are set. The score is stored, but no view here reads it, so setting it
 * schedules nothing.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemUserBadgeCheckyBindingImpl extends ItemUserBadgeCheckyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemUserBadgeCheckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the name text view and 2 the badge image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUserBadgeCheckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to the base constructor, which stores it as the public badge field before its
    // tag is cleared below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.badge.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. Both tests in executeBindings (0xc, 0xa) include it, so
        // invalidation redraws both views.
        mDirtyFlags = 0x8L;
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
    // Each id is routed to its setter. An unknown id returns false, and a value of the wrong type
    // throws ClassCastException.
    if (43 == variableId) {
      setIq((Integer) variable);
    }
    else if (55 == variableId) {
      setName((String) variable);
    }
    else if (14 == variableId) {
      setBadgeDrawable((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIq(@Nullable Integer Iq) {
    // Only stored: no bit is set and no rebind follows, so a score change alone leaves the views
    // as they are.
    this.mIq = Iq;
  }
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // 0x2 marks the name, which the 0xa test picks up.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  public void setBadgeDrawable(@Nullable Integer BadgeDrawable) {
    this.mBadgeDrawable = BadgeDrawable;
    synchronized(this) {
      // 0x4 marks the drawable, which the 0xc test picks up.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so bits set by a setter during the view
      // updates survive to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    java.lang.Integer badgeDrawable = mBadgeDrawable;
    int badgeDrawableInt = 0;

    // safeUnbox maps a null value to 0, so with badgeDrawable = null the image adapter receives 0.
    if ((dirtyFlags & 0xcL) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(badgeDrawable)
        badgeDrawableInt = androidx.databinding.ViewDataBinding.safeUnbox(badgeDrawable);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.jaldarix.android.view.Bindings.setImageDrawable(this.badge, badgeDrawableInt);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // 0xa means the name changed or a full rebind is due; a null name is passed to setText as
      // is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iq
      flag 1 (0x2L): name
      flag 2 (0x4L): badgeDrawable
      flag 3 (0x8L): null
    flag mapping end*/
}
