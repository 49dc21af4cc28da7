/*
 * Typed entry point to the item_user_badge_large layout, which is driven by a single user object
 * plus a dark flag. The getters read the protected fields directly. The abstract setters let the
 * concrete subclass flag changes and request a rebind. Instances come from the static inflate or
 * bind overloads, which hand the layout's resource id to ViewDataBinding's shared inflation and
 * binding routines.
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

public abstract class ItemUserBadgeLargeBinding extends ViewDataBinding {

  /**
   * The whole user is one bindable value. Changes made inside the same object are not observed,
   * since the subclass tracks no observable fields; a new rebind needs setUser.
   */
  @Bindable
  protected TinyUser mUser;
  /**
   * Primitive, so it reads false until setDark is called.
   */
  @Bindable
  protected boolean mDark;

  protected ItemUserBadgeLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable TinyUser user);

  @Nullable
  public TinyUser getUser() {
    return mUser;
  }

  public abstract void setDark(boolean dark);

  public boolean getDark() {
    return mDark;
  }

  @NonNull
  public static ItemUserBadgeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on every call and then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemUserBadgeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    // Inflates item_user_badge_large by its resource id. With attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<ItemUserBadgeLargeBinding>inflateInternal(inflater, R.layout.item_user_badge_large, root, attachToRoot, factory);
  }

  @NonNull
  public static ItemUserBadgeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemUserBadgeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    // With no parent, no layout params come from a container and the view stays detached.
    return ViewDataBinding.<ItemUserBadgeLargeBinding>inflateInternal(inflater, R.layout.item_user_badge_large, null, false, factory);
  }

  public static ItemUserBadgeLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemUserBadgeLargeBinding bind(@NonNull View view, @Nullable Object factory) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (ItemUserBadgeLargeBinding)bind(factory, view, R.layout.item_user_badge_large);
  }
}
