/*
 * Spreads one user object across three included layouts: a profile image, the small user badge and
 * a role view. It also passes whether a user is present to the visibility adapter of the outer
 * container. The included bindings are invalidated, checked for pending work and given the
 * lifecycle owner together with this one. executeBindings takes a snapshot of the dirty bits and
 * reads the user's fields and nested avatar URL, with a null check at each step. It forwards the
 * values through the included bindings' setters, then runs those bindings at once so parent and
 * children update in the same pass.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyUser;

@SuppressWarnings("unchecked")
public class ItemUserBadgeLargeBindingImpl extends ItemUserBadgeLargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. The root (slot 0) includes item_profile_image_view into slot 2, and the
    // LinearLayout in slot 1 includes item_user_badge and item_role into slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"item_profile_image_view"},
        new int[] {2},
        new int[] {R.layout.item_profile_image_view});
    sIncludes.setIncludes(1, 
        new String[] {"item_user_badge","item_role"},
        new int[] {3,4},
        new int[] {R.layout.item_user_badge,R.layout.item_role});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ItemProfileImageViewBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final ItemUserBadgeBinding mboundView11;
  @NonNull
  private final ItemRoleBinding mboundView12;

  public ItemUserBadgeLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemUserBadgeLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ItemProfileImageViewBinding) bindings[2];
    // Registers this binding as the child's container, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ItemUserBadgeBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ItemRoleBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; both tests in executeBindings (0x5, 0x6) include it.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so a full rebind also redraws what only they manage.
    mboundView0.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts, since executeBindings here is what flushes it.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is routed to its setter. An unknown id returns false, and a value of the wrong type
    // throws ClassCastException.
    if (86 == variableId) {
      setUser((TinyUser) variable);
    }
    else if (19 == variableId) {
      setDark((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setUser(@Nullable TinyUser User) {
    this.mUser = User;
    synchronized(this) {
      // 0x1 marks the user, which the 0x5 test picks up.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  public void setDark(boolean Dark) {
    this.mDark = Dark;
    synchronized(this) {
      // 0x2 marks dark, which the 0x6 test picks up; only the small badge receives it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed down so each included binding schedules its rebinds under the same lifecycle owner as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jaldarix.android.core.model.TinyUser user = mUser;
    boolean dark = mDark;
    java.lang.String userName = null;
    java.lang.String avatarMediumUrl = null;
    com.jaldarix.android.core.model.Avatar userAvatar = null;
    java.lang.String userDisplayRole = null;
    boolean userVerified = false;
    int userIq = 0;
    boolean userJavaLangObjectNull = false;
    com.jaldarix.android.core.model.Image avatarMedium = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // With user = null every field keeps its default: null name, role and URL, unverified and
        // a score of 0.
        if (user != null) {
            // read user.name
            userName = user.getName();
            // read user.avatar
            userAvatar = user.getAvatar();
            // read user.displayRole
            userDisplayRole = user.getDisplayRole();
            // read user.verified
            userVerified = user.isVerified();
            // read user.iq
            userIq = user.getIq();
        }

        // read user != null
        userJavaLangObjectNull = (user) != (null);

        // The flag whose name says null actually holds user != null. Avatar and its medium image
        // are each checked, so a user without an avatar yields a null image URL.
        if (userAvatar != null) {
            // read user.avatar.medium
            avatarMedium = userAvatar.getMedium();
        }

        if (avatarMedium != null) {
            // read user.avatar.medium.url
            avatarMediumUrl = avatarMedium.getUrl();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // userIq is an int, so a null user gives the small badge a score of 0, not null; its own
      // rules then mark the score view visible.
      this.mboundView0.setImageUrl(avatarMediumUrl);
      // Passes user != null, which is false when no user is set.
      com.jaldarix.android.view.Bindings.setVisible(this.mboundView01, userJavaLangObjectNull);
      this.mboundView11.setName(userName);
      this.mboundView11.setIq(userIq);
      this.mboundView12.setDisplayRole(userDisplayRole);
      this.mboundView12.setVerified(userVerified);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The small badge's setDark only stores the value, so this call schedules nothing there.
      this.mboundView11.setDark(dark);
    }
    // Runs the children's pending bindings now, in order, so the values set above reach their
    // views in this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): dark
    flag mapping end*/
}
