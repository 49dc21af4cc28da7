/*
 * Declares the typed binding for the item_user_badge_small layout. It exposes the included profile
 * picture binding as a public field and holds two bindable values, a TinyUser and a badge drawable
 * Integer, whose setters are abstract and implemented by a subclass. The static inflate overloads
 * build the view tree from R.layout.item_user_badge_small, and bind attaches to a view that
 * already exists; the overloads without a component pass DataBindingUtil's default component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyUser;

public abstract class ItemUserBadgeSmallBinding extends ViewDataBinding {
  /**
   * Binding of the included profile image layout; the subclass writes the user's small avatar URL
   * into it.
   */
  @NonNull
  public final ItemProfileImageViewBinding profilePicture;

  /**
   * Holds the last value set; views are updated on the next binding pass, not at once.
   */
  @Bindable
  protected TinyUser mUser;

  @Bindable
  protected Integer mBadgeDrawable;

  /**
   * The local field count goes unchanged to ViewDataBinding; the subclass passes 1 because it
   * observes the profile picture binding.
   */
  protected ItemUserBadgeSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileImageViewBinding profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicture = profilePicture;
  }

  /**
   * In the shown subclass, the setter stores mUser, marks it dirty and requests a rebind; the
   * getter only reads the field back.
   */
  public abstract void setUser(@Nullable TinyUser user);

  @Nullable
  public TinyUser getUser() {
    return mUser;
  }

  public abstract void setBadgeDrawable(@Nullable Integer badgeDrawable);

  @Nullable
  public Integer getBadgeDrawable() {
    return mBadgeDrawable;
  }

  @NonNull
  public static ItemUserBadgeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBadgeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters to the inflated view, as
    // with LayoutInflater.
    return ViewDataBinding.<ItemUserBadgeSmallBinding>inflateInternal(inflater, R.layout.item_user_badge_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBadgeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBadgeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemUserBadgeSmallBinding>inflateInternal(inflater, R.layout.item_user_badge_small, null, false, component);
  }

  public static ItemUserBadgeSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBadgeSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id, and the result is
    // cast to this type.
    return (ItemUserBadgeSmallBinding)bind(component, view, R.layout.item_user_badge_small);
  }
}
