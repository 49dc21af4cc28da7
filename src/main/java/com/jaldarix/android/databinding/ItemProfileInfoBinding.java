/*
 * Declares the profile info row binding, which holds final references to the badge image and five
 * text views of item_profile_info. It also holds five bindable values: an iq text, a login, a
 * display role, a role visibility and a badge drawable, whose setters a subclass supplies. The
 * static inflate and bind methods create or attach an instance for that layout. The overloads that
 * take no component pass DataBindingUtil's default one.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class ItemProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView iqView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final TextView usernameView;

  /**
   * These are set through the abstract setters; each getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected String mIq;

  @Bindable
  protected String mLogin;

  @Bindable
  protected String mDisplayRole;

  /**
   * The implementation passes this value straight to setVisibility on two views, so it is used as
   * a View visibility value; null unboxes to 0.
   */
  @Bindable
  protected Integer mDisplayRoleVisibility;

  @Bindable
  protected Integer mBadgeDrawable;

  /**
   * The view arguments arrive already located in the inflated layout; the local field count tells
   * the parent how many observable fields it may track.
   */
  protected ItemProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, TextView divider, TextView iqView, TextView nameView, TextView roleView,
      TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.divider = divider;
    this.iqView = iqView;
    this.nameView = nameView;
    this.roleView = roleView;
    this.usernameView = usernameView;
  }

  public abstract void setIq(@Nullable String iq);

  @Nullable
  public String getIq() {
    return mIq;
  }

  public abstract void setLogin(@Nullable String login);

  @Nullable
  public String getLogin() {
    return mLogin;
  }

  public abstract void setDisplayRole(@Nullable String displayRole);

  @Nullable
  public String getDisplayRole() {
    return mDisplayRole;
  }

  public abstract void setDisplayRoleVisibility(@Nullable Integer displayRoleVisibility);

  @Nullable
  public Integer getDisplayRoleVisibility() {
    return mDisplayRoleVisibility;
  }

  public abstract void setBadgeDrawable(@Nullable Integer badgeDrawable);

  @Nullable
  public Integer getBadgeDrawable() {
    return mBadgeDrawable;
  }

  /**
   * Inflates item_profile_info with root as parent; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProfileInfoBinding>inflateInternal(inflater, R.layout.item_profile_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProfileInfoBinding>inflateInternal(inflater, R.layout.item_profile_info, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_profile_info; the cast in the two-argument form
   * assumes the view came from that layout.
   */
  @NonNull
  public static ItemProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemProfileInfoBinding)bind(bindingComponent, view, R.layout.item_profile_info);
  }
}
