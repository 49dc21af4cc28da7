/*
 * Shows a user in the navigation header: a header image, an avatar through an included
 * profile-image binding, the name, the role and a comma-formatted IQ, with the whole container
 * hidden when there is no user. setUser stores the user and sets bit 0x1, while invalidateAll sets
 * bit 0x2, which also reapplies fonts. executeBindings snapshots the bits, reads every user
 * property through null checks, pushes the values into the views and then flushes the included
 * binding.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;

public final class NavHeaderUserViewBinding extends ViewDataBinding {
  /**
   * There are seven binding slots, and the LinearLayout in slot 2 hosts badge_profile_image, whose
   * binding fills slot 6; because sViewsWithIds is null, no view is looked up by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(2, 
        new String[] {"badge_profile_image"},
        new int[] {6},
        new int[] {R.layout.badge_profile_image});
    sViewsWithIds = null;
  }

  private final com.jaldarix.android.databinding.BadgeProfileImageBinding badgeProfileImage;

  private final android.widget.FrameLayout container;

  private final android.widget.ImageView headerImage;

  private final android.widget.TextView iqText;

  private final android.widget.TextView nameText;

  private final android.widget.TextView roleText;

  private final android.widget.LinearLayout userInfo;

  private User mUser;

  // dirty flag
  private long mDirtyFlags = -1;

  private NavHeaderUserViewBinding(DataBindingComponent bindingComponent, android.view.View root) {
    // There are no observed local fields, so onFieldChange has nothing to route and returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.badgeProfileImage = (com.jaldarix.android.databinding.BadgeProfileImageBinding) bindings[6];
    setContainedBinding(this.badgeProfileImage);
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.headerImage = (android.widget.ImageView) bindings[1];
    this.headerImage.setTag(null);
    this.iqText = (android.widget.TextView) bindings[5];
    this.iqText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.roleText = (android.widget.TextView) bindings[4];
    this.roleText.setTag(null);
    this.userInfo = (android.widget.LinearLayout) bindings[2];
    this.userInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed: 0x2 is the full-refresh bit, and executeBindings
      // treats it as also covering the user-dependent block.
      mDirtyFlags = 0x2L;
    }
    badgeProfileImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (badgeProfileImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only the stored reference changes, and changes made later inside the same User object are not
   * observed, so callers must call setUser again to refresh the views.
   */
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

    boolean userNameBoolean = false;

    final String userName;

    final String userHeaderImageUrl;

    final String userHumanReadableRole;

    final int userIq;

    final String userIqText;

    final User user = mUser;

    final Avatar userAvatar;

    final String userAvatarMediumUrl;

    final Image userAvatarMedium;

    // Mask 0x3 means either a new user or a full refresh; otherwise every value stays null or zero
    // and the setters below are skipped.
    if ((0x3L & __dirtyFlags) != 0) {


      if (user != null) {
        // read user.name
        userName = user.getName();
        // read user.headerImageUrl
        userHeaderImageUrl = user.getHeaderImageUrl();
        // read user.humanReadableRoleForDisplay
        userHumanReadableRole = user.getHumanReadableRoleForDisplay();
        // read user.iq
        userIq = user.getIq();
        // read user.avatar
        userAvatar = user.getAvatar();
      } else {
        userName = null;
        userHeaderImageUrl = null;
        userHumanReadableRole = null;
        // With no user, IQ falls back to 0, and that 0 is still formatted into userIqText a few
        // lines below.
        userIq = 0;
        userAvatar = null;
      }
        // read user != null
        userNameBoolean = user != null;
      userIqText = TextUtil.formatWithCommas(userIq);
      // The avatar URL is reached through avatar, then medium, then url, with each step
      // null-checked, so a user with no avatar or no medium image gives the badge a null URL.
      if (userAvatar != null) {
        // read user.avatar.medium
        userAvatarMedium = userAvatar.getMedium();
      } else {
        userAvatarMedium = null;
      }
      if (userAvatarMedium != null) {
        // read user.avatar.medium.url
        userAvatarMediumUrl = userAvatarMedium.getUrl();
      } else {
        userAvatarMediumUrl = null;
      }
    } else {
      userName = null;
      userHeaderImageUrl = null;
      userHumanReadableRole = null;
      userIq = 0;
      userIqText = null;
      userAvatarMediumUrl = null;
    }
    if ((0x3L & __dirtyFlags) != 0) {
      Bindings.setVisible(this.container, userNameBoolean);
      Bindings.loadImage(this.headerImage, userHeaderImageUrl);
      this.badgeProfileImage.setImageUrl(userAvatarMediumUrl);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, userHumanReadableRole);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.iqText, userIqText);
    }
    // Fonts depend on no variable, so they are applied only on a full refresh, for example right
    // after construction.
    if ((0x2L & __dirtyFlags) != 0) {
      Bindings.setFont(this.iqText, "Programme");
      Bindings.setFont(this.nameText, "Programme");
      Bindings.setFont(this.roleText, "Programme");
    }
    // Flushes the included badge's own pending bindings, including the URL just set on it.
    executeBindingsOn(badgeProfileImage);
  }

  public static NavHeaderUserViewBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/nav_header_user_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NavHeaderUserViewBinding(bindingComponent, view);
  }
}
