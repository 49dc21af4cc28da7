/*
 * Binds a navigation header whose only content is an included large user badge. The constructor
 * maps the root FrameLayout and the badge binding, then marks the first pass. Each binding pass
 * forwards a user and the dark style to the badge and then flushes it. Dirty bits in mDirtyFlags,
 * guarded by this object's lock, decide which forwards run.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyUser;

public final class NavHeaderBinding extends ViewDataBinding {
  /**
   * Slot 0, the root, hosts one include, user_badge_large, whose binding fills slot 1 of the
   * two-slot array that mapBindings returns.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, 
        new String[] {"user_badge_large"},
        new int[] {1},
        new int[] {R.layout.user_badge_large});
    sViewsWithIds = null;
  }

  public final FrameLayout navHeader;

  public final UserBadgeLargeBinding userBadge;

  private TinyUser mUser;

  // dirty flag
  private long mDirtyFlags = -1;

  private NavHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field, index 0, which onFieldChange routes to onChangeUserBadge.
    super(bindingComponent, root, 1);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.navHeader = (android.widget.FrameLayout) bindings[0];
    this.navHeader.setTag(null);
    this.userBadge = (com.jaldarix.android.databinding.UserBadgeLargeBinding) bindings[1];
    setContainedBinding(this.userBadge);
    setRootTag(root);
    synchronized(this) {
      // Bit 0x4 marks the first pass, so that pass both pushes the user and applies the dark
      // style.
      mDirtyFlags = 0x4L;
    }
    this.userBadge.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userBadge.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange$3bf9fdbd(final int localFieldId, final int fieldId) {

    switch (localFieldId) {
      case 0 :
        return onChangeUserBadge(fieldId);
    }
    return false;
  }
  private boolean onChangeUserBadge(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    final long __dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a change arriving mid-pass sets new
      // bits and schedules another pass instead of being wiped.
      __dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final TinyUser u = mUser;

    // Runs when bit 0x2 or 0x4 is set and passes the current mUser, which may be null.
    if ((0x6L & __dirtyFlags) != 0) {
      this.userBadge.setUser(u);
    }
    if ((0x4L & __dirtyFlags) != 0) {
      this.userBadge.setDark$1385ff();
    }
    executeBindingsOn(userBadge);
  }

  public static NavHeaderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    if (!"layout/nav_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NavHeaderBinding(bindingComponent, view);
  }
}
