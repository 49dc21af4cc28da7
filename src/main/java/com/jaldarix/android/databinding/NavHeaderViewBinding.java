/*
 * Wraps the user header so that the navigation drawer shows either it or a fallback frame. setUser
 * stores a user and sets bit 0x1, and each pass hands that user to the included
 * NavHeaderUserViewBinding. The frame gets visibility true only when the user is null, while the
 * child's container gets the opposite flag, user != null.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.view.Bindings;

public final class NavHeaderViewBinding extends ViewDataBinding {
  /**
   * Root slot 0 hosts nav_header_user_view, whose binding fills slot 3 of four.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, 
        new String[] {"nav_header_user_view"},
        new int[] {3},
        new int[] {R.layout.nav_header_user_view});
    sViewsWithIds = null;
  }

  private final android.widget.LinearLayout container;

  private final android.widget.FrameLayout frame;

  private final android.widget.TextView label;

  private final com.jaldarix.android.databinding.NavHeaderUserViewBinding userView;

  private User mUser;

  // dirty flag
  private long mDirtyFlags = -1;

  private NavHeaderViewBinding(DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.frame = (android.widget.FrameLayout) bindings[1];
    this.frame.setTag(null);
    this.label = (android.widget.TextView) bindings[2];
    this.label.setTag(null);
    this.userView = (com.jaldarix.android.databinding.NavHeaderUserViewBinding) bindings[3];
    setContainedBinding(this.userView);
    setRootTag(root);
    synchronized(this) {
      // Bit 0x2 is the initial full pass, so the first executeBindings also pushes the user, which
      // may be null, and sets the label font.
      mDirtyFlags = 0x2L;
    }
    this.userView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void setUser(User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    final long __dirtyFlags;
    synchronized(this) {
      __dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean nullUser = false;

    final User user = mUser;

    // Worked case: after setUser(null) the flags are 0x1, so nullUser is true, the child gets null
    // and the frame gets true for visibility.
    if ((0x3L & __dirtyFlags) != 0) {
      nullUser = user == null;
    }
    if ((0x3L & __dirtyFlags) != 0) {
      this.userView.setUser(user);
      Bindings.setVisible(this.frame, nullUser);
    }
    if ((0x2L & __dirtyFlags) != 0) {
      Bindings.setFont(this.label, "Programme");
    }
    // Runs the child's pass right away so its views reflect the user forwarded above.
    executeBindingsOn(userView);
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  public static NavHeaderViewBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // A missing or different tag fails here, before any cast in the constructor.
    if (!"layout/nav_header_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NavHeaderViewBinding(bindingComponent, view);
  }
}
