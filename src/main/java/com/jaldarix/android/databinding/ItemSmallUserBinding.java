/*
 * Declares the typed binding for the item_small_user layout. It exposes the avatar view and holds
 * the avatar URL and name values, which a subclass pushes into the views through the abstract
 * setters. The inflate overloads build a new view tree from R.layout.item_small_user through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.jaldarix.android.view.widget.BezelImageView;

public abstract class ItemSmallUserBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so every later avatar URL update targets this same view
   * instance.
   */
  @NonNull
  public final BezelImageView avatar;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mName;

  protected ItemSmallUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Abstract so the implementation can record which value changed and schedule a rebind, not just
   * store the string.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemSmallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallUserBinding>inflateInternal(inflater, R.layout.item_small_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemSmallUserBinding>inflateInternal(inflater, R.layout.item_small_user, null, false, component);
  }

  public static ItemSmallUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_small_user, whose layout id is passed for
    // the lookup.
    return (ItemSmallUserBinding)bind(component, view, R.layout.item_small_user);
  }
}
