/*
 * Base type for the cosigner title binding built from the item_cosigner_title layout. It exposes
 * no view fields, only one bindable TinyUser, whose setter a subclass implements. The inflate and
 * bind factories pass the default or a given binding component to ViewDataBinding.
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

public abstract class ItemCosignerTitleBinding extends ViewDataBinding {
  /**
   * Set by the subclass setter and returned unchanged by getUser.
   */
  @Bindable
  protected TinyUser mUser;

  /**
   * No views are passed in, since this binding publishes none as fields.
   */
  protected ItemCosignerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable TinyUser user);

  @Nullable
  public TinyUser getUser() {
    return mUser;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static ItemCosignerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCosignerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCosignerTitleBinding>inflateInternal(inflater, R.layout.item_cosigner_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCosignerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCosignerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCosignerTitleBinding>inflateInternal(inflater, R.layout.item_cosigner_title, null, false, component);
  }

  /**
   * The view must come from the item_cosigner_title layout. The result is cast to this type.
   */
  public static ItemCosignerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCosignerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCosignerTitleBinding)bind(component, view, R.layout.item_cosigner_title);
  }
}
